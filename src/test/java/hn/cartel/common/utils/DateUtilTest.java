/*
 * Checks DateUtil's parsing rules: a blank string gives 1900-01-01 00:00:00, a yyyy-MM-dd HH:mm:ss
 * string parses exactly, and other formats give null. formatNow with null gives the current time
 * cut to whole seconds.
 */
package hn.cartel.common.utils;

import static org.junit.Assert.*;

import java.sql.Timestamp;

import org.junit.Test;

public class DateUtilTest {
	@Test
	public void formatDefaultAndNow() {
		assertEquals(Timestamp.valueOf("1900-01-01 00:00:00"), DateUtil.formatDefault(" "));
		assertEquals(Timestamp.valueOf("2012-01-01 00:12:12"), DateUtil.formatDefault("2012-01-01 00:12:12"));
		assertNull(DateUtil.formatDefault("2012/01/01"));

		Timestamp now = DateUtil.formatNow(null);
		// Zero nanos shows that fractions of a second are dropped.
		assertEquals(0, now.getNanos());
		// Within two seconds of the clock.
		assertTrue(Math.abs(System.currentTimeMillis() - now.getTime()) < 2000);
		assertEquals(Timestamp.valueOf("2012-01-01 00:12:12"), DateUtil.formatNow("2012-01-01 00:12:12"));
		assertNull(DateUtil.formatNow("abc"));
	}
}
