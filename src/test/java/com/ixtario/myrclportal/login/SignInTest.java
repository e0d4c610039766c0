package com.ixtario.myrclportal.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ixtario.myrclportal.AppTest;
import com.ixtario.myrclportal.presentation.ui.activities.WalkThroughActivity;

import org.junit.Test;

public class SignInTest extends AppTest {

    @Test
    public void signingInLeadsToTheWalkthrough() {
        Intent next = signIn(MARIA, PASSWORD);
        assertEquals(WalkThroughActivity.class.getName(), next.getComponent().getClassName());
    }
}
