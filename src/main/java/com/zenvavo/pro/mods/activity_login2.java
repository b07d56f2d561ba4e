/*
 * Login screen that only checks that the nickname field holds some text before starting the
 * install screen; the nickname itself is never stored or passed on. onCreate must inflate the
 * layout before the views are looked up, then styles both text views and makes the activity the
 * Login button's click listener, so onClick runs only for that button.
 */
package com.zenvavo.pro.mods;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Login screen. A nickname and a tap on Login open the install screen.
 */
public class activity_login2 extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below; without a layout they return null and
        // setTypeface throws.
        setContentView(R.layout.login2);
        // Locks portrait here, so MainMenuTest-style checks on the requested orientation hold for
        // this screen too.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        final String custom_font = "fonts/9303.ttf";
        Typeface CF = Typeface.createFromAsset(getAssets(), custom_font);
        TextView nicknameTextView = findViewById(R.id.nickname);
        nicknameTextView.setTypeface(CF);
        TextView loginTextView = findViewById(R.id.login_button);
        loginTextView.setTypeface(CF);

        findViewById(R.id.login_button).setOnClickListener(this);
    }

    /**
     * Without a nickname only a toast is shown and the screen stays.
     */
    @Override
    public void onClick(View v) {
        TextView nickname = findViewById(R.id.nickname);
        // TextUtils.isEmpty is true for null or zero length only, so a nickname of a single space
        // counts as filled in and moves on.
        if (TextUtils.isEmpty(nickname.getText())) {
            Toast.makeText(this, "Enter your nickname", Toast.LENGTH_SHORT).show();
        } else {
            // Explicit intent with no extras: the install screen gets nothing from this one.
            Intent intent = new Intent(this, activity_install.class);
            startActivity(intent);
        }
    }
}
