/*
 * Shows a small notice screen whose title, message and kind come from Intent extras set by
 * newIntent. The window is resized to wrap its content. The kind picks the look: maintenance keeps
 * the layout's colours with the maintenance image, while a notice swaps in its own image, a
 * coloured background and white text. Tapping the dismiss card finishes the activity, and links in
 * the message are clickable.
 */
package com.ixtario.myrclportal.presentation.ui.activities.prelogin;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.LinkMovementMethod;
import android.view.WindowManager;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.ActivityNoticeBinding;

public class NoticeActivity extends AppCompatActivity {
    public static final String KEY_NOTICE_TITLE = "com.ixtario.myrclportal.presentation.ui.activities.prelogin.NoticeActivity.TITLE";
    public static final String KEY_NOTICE_MESSAGE = "com.ixtario.myrclportal.presentation.ui.activities.prelogin.NoticeActivity.MESSAGE";
    public static final String KEY_NOTICE_TYPE = "com.ixtario.myrclportal.presentation.ui.activities.prelogin.NoticeActivity.TYPE";

    /**
     * Values for the KEY_NOTICE_TYPE extra; they select the styling branch in onCreate.
     */
    public static final int IS_MAINTENANCE = 1;
    public static final int IS_NOTICE = 2;

    ActivityNoticeBinding binding;

    public static Intent newIntent(Context context, String noticeTitle, String noticeMessage, int noticeType) {
        Intent i = new Intent(context, NoticeActivity.class);
        i.putExtra(KEY_NOTICE_TITLE, noticeTitle);
        i.putExtra(KEY_NOTICE_MESSAGE, noticeMessage);
        i.putExtra(KEY_NOTICE_TYPE, noticeType);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice);

        // Shrinks the window from full screen to the size of its content; this runs after the
        // layout is set so it applies to the inflated view.
        getWindow().setLayout(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        String title = getIntent().getStringExtra(KEY_NOTICE_TITLE);
        String message = getIntent().getStringExtra(KEY_NOTICE_MESSAGE);
        // A missing type extra falls back to IS_MAINTENANCE. Any value other than 1 or 2 matches
        // neither branch below and leaves the layout's own image and colours.
        int type = getIntent().getIntExtra(KEY_NOTICE_TYPE, IS_MAINTENANCE);

        if (type == IS_MAINTENANCE) {
            binding.image.setImageDrawable(getResources().getDrawable(R.drawable.img_maintenance_mode_188dp));
        } else if (type == IS_NOTICE) {
            binding.image.setImageDrawable(getResources().getDrawable(R.drawable.img_notice_mode_188dp));
            // Only the notice style recolours the background; the title, message and dismiss label
            // turn white to stay readable on it.
            binding.layout.setBackgroundColor(getResources().getColor(R.color.maintenance_color));
            binding.btnDismissTitle.setTextColor(Color.WHITE);
            binding.title.setTextColor(Color.WHITE);
            binding.message.setTextColor(Color.WHITE);
        }

        binding.title.setText(title);
        binding.message.setText(message);
        // Needed for links inside the message text to respond to taps; without it they render but
        // do nothing.
        binding.message.setMovementMethod(LinkMovementMethod.getInstance());

        binding.dismissCardView.setOnClickListener(v -> finish());
    }


}
