/*
 * Tests of the DateUtils helpers. Each test pins one helper's output for dates chosen at its edge
 * cases: leap years, ISO week counts, weeks that end on a Sunday, day differences and duration
 * strings. The last test calls two of the helpers from four threads at once.
 */
package com.drasafen.gearsdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drasafen.gearsdesk.base.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

public class DateUtilsTest {

	@Test
	public void monthEndsFollowLeapYears() {
		// 2024 is a leap year, so February ends on the 29th, and the end of a month is its last
		// second, 23:59:59.
		assertEquals("2024-02-29 23:59:59", DateUtils.getDateTimeStr(DateUtils.getLastOfMonth(2024, 2)));
		assertEquals("2023-02-28 23:59:59", DateUtils.getDateTimeStr(DateUtils.getLastOfMonth("2023-02-10")));
	}

	@Test
	public void lastIsoWeekOfAYearWithFiftyThreeAndOfOneWithFiftyTwo() {
		// 2020 is a leap year that starts on a Wednesday, which gives it 53 ISO weeks.
		assertEquals(53, DateUtils.getMaxWeekOfYear(2020));
		// 31 December 2019 falls in week 1 of 2020.
		assertEquals(52, DateUtils.getMaxWeekOfYear(2019));
	}

	@Test
	public void mondayAndSundayOfTheWeekOfASunday() {
		// 2026-12-13 is a Sunday, and it closes the week that began on Monday 2026-12-07 rather
		// than opening a new one.
		assertEquals("2026-12-07", DateUtils.getMonday("2026-12-13"));
		assertEquals("2026-12-13", DateUtils.getSunday("2026-12-13"));
	}

	@Test
	public void daysBetweenDayStringsAndDurationString() {
		// The result is the plain difference between the two days, not a count that includes both
		// ends.
		assertEquals(11, DateUtils.daysBetween("2026-12-01", "2026-12-12"));
		// 90061000 ms = 86400000 + 3600000 + 60000 + 1000, that is 1 day, 1 hour, 1 minute and 1
		// second; the second is dropped and each unit keeps a trailing space.
		assertEquals("1D 1H 1m ", DateUtils.getDurationAsString(90061000L));
	}

	@Test
	public void formatsTheSameFromSeveralThreadsAtOnce() throws Exception {
		ExecutorService pool = Executors.newFixedThreadPool(4);
		List<Future<Boolean>> results = new ArrayList<Future<Boolean>>();
		for (int week = 10; week < 14; week++) {
			final int weekNo = week;
			final String monday = DateUtils.getMonday(2026, weekNo);
			// Each thread gets its own instant, a whole number of weeks after one fixed instant,
			// and getDateYhd has to hand back a Date equal to it.
			final Date second = new Date(1767225600000L + weekNo * 7 * 86400000L);
			results.add(pool.submit(() -> {
				for (int i = 0; i < 5000; i++) {
					// Thousands of calls let the threads overlap; a single differing result makes
					// that thread return false.
					if (!monday.equals(DateUtils.getMonday(2026, weekNo)) || !second.equals(DateUtils.getDateYhd(second))) {
						return false;
					}
				}
				return true;
			}));
		}
		for (Future<Boolean> result : results) {
			// get() waits for each thread, and it rethrows anything the thread threw.
			assertTrue(result.get());
		}
		pool.shutdown();
	}
}
