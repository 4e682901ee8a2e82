package com.drasafen.gearsdesk;

import static org.junit.Assert.assertEquals;

import com.drasafen.gearsdesk.base.DateUtils;

import org.junit.Test;

public class DateUtilsTest {

	@Test
	public void monthEndsFollowLeapYears() {
		assertEquals("2024-02-29 23:59:59", DateUtils.getDateTimeStr(DateUtils.getLastOfMonth(2024, 2)));
		assertEquals("2023-02-28 23:59:59", DateUtils.getDateTimeStr(DateUtils.getLastOfMonth("2023-02-10")));
	}

	@Test
	public void lastIsoWeekOfAYearWithFiftyThreeAndOfOneWithFiftyTwo() {
		assertEquals(53, DateUtils.getMaxWeekOfYear(2020));
		// 31 December 2019 falls in week 1 of 2020.
		assertEquals(52, DateUtils.getMaxWeekOfYear(2019));
	}

	@Test
	public void mondayAndSundayOfTheWeekOfASunday() {
		assertEquals("2026-12-07", DateUtils.getMonday("2026-12-13"));
		assertEquals("2026-12-13", DateUtils.getSunday("2026-12-13"));
	}

	@Test
	public void daysBetweenDayStringsAndDurationString() {
		assertEquals(11, DateUtils.daysBetween("2026-12-01", "2026-12-12"));
		assertEquals("1D 1H 1m ", DateUtils.getDurationAsString(90061000L));
	}
}
