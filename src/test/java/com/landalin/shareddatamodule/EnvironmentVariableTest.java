/*
 * Checks that EnvironmentVariable.exitLogin empties the stored password under password login but
 * keeps it under gesture login, after pointing AppContext at the test application.
 */
package com.landalin.shareddatamodule;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnvironmentVariableTest {
    @Before
    public void setUp() {
        AppContext.setsInstances(RuntimeEnvironment.getApplication());
    }

    @Test
    public void exitLoginForgetsThePasswordUnlessAnUnlockMethodNeedsIt() {
        // With password login, logging out leaves an empty password rather than the old one.
        EnvironmentVariable.setProperty("LoginMode", "PasswordLogin");
        EnvironmentVariable.setPassword("secret");
        EnvironmentVariable.exitLogin();
        assertEquals("", EnvironmentVariable.getPassword());

        // With gesture login, the same logout keeps the password.
        EnvironmentVariable.setProperty("LoginMode", "GestureLogin");
        EnvironmentVariable.setPassword("secret");
        EnvironmentVariable.exitLogin();
        assertEquals("secret", EnvironmentVariable.getPassword());
    }
}
