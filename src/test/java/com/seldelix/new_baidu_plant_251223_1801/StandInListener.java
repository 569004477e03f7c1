/*
 * Starts StandInServer once when the JUnit run begins, before any test, so requests made by tests
 * have servers to reach.
 */
package com.seldelix.new_baidu_plant_251223_1801;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import standin.StandInServer;

/** Starts the stand-in servers before the first test (surefire listener); they end with the JVM. */
public class StandInListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        StandInServer.start();
    }
}
