/*
 * Checks that the shared DuplicateCallCheck refuses calls inside the window and records only the
 * calls it lets through.
 */
package kr.co.welnonor.eform;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DuplicateCallCheckTest {

	@Test
	public void callsWithinTheWindowOfTheLastCallLetThroughAreDuplicates() throws InterruptedException {
		// A singleton, so any earlier use in the same JVM affects its state.
		DuplicateCallCheck check = DuplicateCallCheck.getInstance();

		// A window of 0 always passes, since now minus the last time is never below zero, and this
		// records the time.
		assertFalse(check.isDuplicateCall(0));
		// Refused calls leave the recorded time unchanged.
		assertTrue(check.isDuplicateCall(60000));
		assertTrue(check.isDuplicateCall(60000));
		Thread.sleep(30);
		// Thirty ms have passed, beyond the 20 ms window, so this call passes and resets the
		// recorded time.
		assertFalse(check.isDuplicateCall(20));
		assertTrue(check.isDuplicateCall(60000));
	}
}
