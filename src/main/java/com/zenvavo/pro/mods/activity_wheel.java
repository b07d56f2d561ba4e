/*
 * Prize wheel that draws a random sector, animates the wheel view to that sector's angle, and
 * starts the matching skin screen from the animation's end action. The sector index is drawn once,
 * before the animation, and the same value both sets the angle and picks the screen, so the two
 * always agree.
 */
package com.zenvavo.pro.mods;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.Random;

/**
 * Prize wheel screen. A tap on Spin turns the wheel to one of eight sectors at random, then opens
 * that sector's skin screen.
 */
public class activity_wheel extends Activity implements View.OnClickListener {

    // Sector n (from 0) lies n * 45 degrees round the wheel and wins PRIZES[n].
    private static final Class<?>[] PRIZES = {activity_skin1.class, activity_skin2.class, activity_skin3.class,
            activity_skin4.class, activity_skin5.class, activity_skin6.class, activity_skin7.class,
            activity_skin8.class};

    /**
     * One unseeded Random per activity, so each spin is independent and results differ from run to
     * run.
     */
    private final Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wheel);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        final String custom_font = "fonts/9303.ttf";
        Typeface CF = Typeface.createFromAsset(getAssets(), custom_font);
        TextView spinTextView = findViewById(R.id.spin_button);
        spinTextView.setTypeface(CF);

        findViewById(R.id.spin_button).setOnClickListener(this);
    }

    /**
     * Two full turns, then on to the chosen sector; its skin screen opens when the wheel stops.
     */
    @Override
    public void onClick(View v) {
        // nextInt(8) gives 0 to 7, one index per PRIZES entry; the 45-degree step assumes exactly
        // eight entries, so adding a prize also needs a new angle step.
        final int sector = random.nextInt(PRIZES.length);
        View wheel = findViewById(R.id.wheel);
        // rotation() animates to an absolute angle, so resetting to 0 first makes every spin start
        // from the same place; without it a repeat of the same sector would not move.
        wheel.setRotation(0);
        // Sector 3 gives 2 * 360 + 3 * 45 = 855 degrees, which rests at 135 degrees; the end
        // action runs only when the 2000 ms animation ends, which is why nothing starts at tap
        // time.
        wheel.animate().rotation(2 * 360 + sector * 45).setDuration(2000).withEndAction(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(activity_wheel.this, PRIZES[sector]));
            }
        });
    }
}
