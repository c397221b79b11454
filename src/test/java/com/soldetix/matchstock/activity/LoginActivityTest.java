package com.soldetix.matchstock.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TextInputLayout;

import com.soldetix.matchstock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void emptyPhoneShowsFieldError() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        activity.findViewById(R.id.tv_login_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入手机号", String.valueOf(((TextInputLayout) activity.findViewById(R.id.ti_user_name)).getError()));
    }
}
