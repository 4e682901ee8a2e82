/*
 * Converts between java.util.Date, Timestamp, yyyy-MM-dd strings and Joda-Time DateTime to find
 * day, week, month and year bounds, ISO week numbers and day offsets. Each method builds an
 * immutable DateTime, so each with- or plus- step returns a new value that has to be reassigned.
 * Week logic follows ISO rules: Monday is day 1 and Sunday is day 7, and week numbers belong to a
 * weekyear that can differ from the calendar year near its ends. Many methods turn parse or
 * conversion failures into null or 0 instead of throwing, so callers must check results.
 */
package com.drasafen.gearsdesk.base;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.Days;

public class DateUtils {
	
	 /**
	  * 毫秒转字符串
	 * @param duration
	 * @return
	 */
	public static String getDurationAsString(Long duration) {
		 // Only days, hours and minutes are shown, and seconds and milliseconds are dropped. Each
		 // unit that is shown ends with a space. Example: 90061000 ms is 1 day (86400000) with
		 // 3661000 left, which is 1 hour with 61000 left, which is 1 minute, giving "1D 1H 1m ".
		 // Any value under 60000 ms yields the empty string.
		 String retVal = "";
		 // The comparison unboxes duration, so a null argument throws NullPointerException. A
		 // negative value keeps its sign in each part, e.g. -3600000 gives "-1H ".
		 if (duration != 0) {
			 Long days = duration / DateTimeConstants.MILLIS_PER_DAY;
			 Long restDay = duration % DateTimeConstants.MILLIS_PER_DAY;
			 Long hours = restDay / DateTimeConstants.MILLIS_PER_HOUR;
			 Long resthours = restDay % DateTimeConstants.MILLIS_PER_HOUR;
			 Long minutes = resthours / DateTimeConstants.MILLIS_PER_MINUTE;
			 
			 // Zero units are skipped one by one, so 2 days and 5 minutes with no hours gives "2D
			 // 5m ".
			 retVal = days.equals(0L) ? "" :  days + "D ";
			 retVal = retVal + (hours.equals(0L) ? "" : hours + "H ");
			 retVal = retVal + (minutes.equals(0L) ? "" : minutes + "m ");
		 } else {
			 retVal = "";
		 }
		 return retVal;
	 }

	/**
	 * 得到当天的起始时间
	 * @param date
	 * @return
	 */
	public static Date getBeginTimeOfDay(Date date) {
		try {
			// Hour, minute, second and millisecond are reset here.
			// Any parse or conversion failure gives null.
			DateTime dt = new DateTime(date);
			dt = dt.withHourOfDay(0);
			dt = dt.withMinuteOfHour(0);
			dt = dt.withSecondOfMinute(0);
			dt = dt.withMillisOfSecond(0);
			return dt.toDate();
		}catch(Exception e) {
			return null;	
		}
	}
	
	/**
	 * Parses the string with Joda's ISO converter, and an unparsable string gives null.
	 * Milliseconds are not reset here; a plain yyyy-MM-dd string already parses with zero
	 * milliseconds.
	 */
	public static Date getBeginTimeOfDay(String date) {
		try {
			DateTime dt = new DateTime(date);
			dt = dt.withHourOfDay(0);
			dt = dt.withMinuteOfHour(0);
			dt = dt.withSecondOfMinute(0);
			return dt.toDate();
		}catch(Exception e) {
			return null;	
		}
	}
	
	/**
	 * Same steps as getBeginTimeOfDay(String), returned as a java.sql.Timestamp built from the
	 * epoch milliseconds.
	 */
	public static Timestamp getBeginTimestampOfDay(String date) {
		try {
			DateTime dt = new DateTime(date);
			dt = dt.withHourOfDay(0);
			dt = dt.withMinuteOfHour(0);
			dt = dt.withSecondOfMinute(0);
			return new Timestamp(dt.toDate().getTime());
		}catch(Exception e) {
			return null;	
		}
	}
	
	/**
	 * 得到当天的结束时间
	 * @param date
	 * @return
	 */
	public static Date getEndTimeOfDay(Date date) {
		// Moves the clock to 23:59:59 on the same day, and the millisecond field keeps the input's
		// value.
		try {
			DateTime dt = new DateTime(date);
			dt = dt.withHourOfDay(23);
			dt = dt.withMinuteOfHour(59);
			dt = dt.withSecondOfMinute(59);
			return dt.toDate();
		}catch(Exception e) {
			return null;
		}
	}		
	
	/**
	 * String counterpart of getEndTimeOfDay, returned as a Timestamp. Unparsable input gives null.
	 */
	public static Timestamp getEndTimestampOfDay(String date) {
		try {
			DateTime dt = new DateTime(date);
			dt = dt.withHourOfDay(23);
			dt = dt.withMinuteOfHour(59);
			dt = dt.withSecondOfMinute(59);
			return new Timestamp(dt.toDate().getTime());
		}catch(Exception e) {
			return null;
		}
	}
	
	public static Date getEndTimeOfDay(String date) {
		try {
			DateTime dt = new DateTime(date);
			dt = dt.withHourOfDay(23);
			dt = dt.withMinuteOfHour(59);
			dt = dt.withSecondOfMinute(59);
			return dt.toDate();
		}catch(Exception e) {
			return null;	
		}
	}		
	
	/**
	 * 返回两个日期之间相差的天数
	 * @param beginTime
	 * @param endTime
	 * @return
	 */
	public static int daysBetween(Date beginTime,Date endTime ) {
		// Stays 0 when either conversion throws, so 0 can mean either the same day or a failure.
		int count = 0;
		try {
			DateTime start = new DateTime(beginTime);
			DateTime end = new DateTime(endTime);
			// Counts only whole days between the two instants and truncates the remainder. The
			// count is negative when endTime is before beginTime. For example, 10:00 one day to
			// 09:00 the next gives 0.
			count = Days.daysBetween(start, end).getDays();
		}catch(Exception e) {		
		}
		return count;
	}
	
	/**
	 * 返回两个日期之间相差的天数
	 * @param beginTime
	 * @param endTime
	 * @return
	 */
	public static int daysBetween(String beginTime,String endTime ) {
		int count = 0;
		try {
			// Both strings go through getDateFromYmd, so each side is taken at the start of its
			// day and the result is the calendar-day difference. Two yyyy-MM-dd strings three days
			// apart give 3.
			DateTime start = new DateTime(DateUtils.getDateFromYmd(beginTime));
			DateTime end = new DateTime(DateUtils.getDateFromYmd(endTime));
			count = Days.daysBetween(start, end).getDays();
		}catch(Exception e) {		
		}
		return count;
	}
	
	
	/**
	 * 得到月份
	 * @param date
	 * @return
	 */
	public static int getMonthNo(Date date){
		// Throws NullPointerException for a null date. Months run from 1 to 12.
		DateTime dt = new DateTime(date.getTime());
		return dt.getMonthOfYear();
	}
	
	/**
	 * 得到年内的第几周
	 * @param date
	 * @return
	 */
	public static int getWeekNo(Date date) {
		// This is the ISO week of the weekyear, from 1 to 53. The last days of a calendar year can
		// be week 1, and the first days can be week 52 or 53. Pair it with getYearNo to get the
		// matching year.
		DateTime dt = new DateTime(date.getTime());
		return dt.getWeekOfWeekyear();
	}
	
	
	/**
	 * 得到某一年的最大的week of year的是多少
	 * @param year
	 * @return
	 */
	public static int getMaxWeekOfYear(int year) {
		int no = 0;
		Date lastYearDay = DateUtils.getLastOfYear(year);
		no = DateUtils.getWeekNo(lastYearDay);
		// The last day of the year belongs to week 1 of the next weekyear when it falls on Monday,
		// Tuesday or Wednesday. Stepping back 7 days reaches the week before, which is the year's
		// final ISO week, 52 or 53.
		if (no == 1 ) {
			no = DateUtils.getWeekNo(DateUtils.getNextDateByMinus(lastYearDay, 7));
		}
		
		return no;
	}
	
	/**
	 * 输入时间所在周的周一
	 * @param ymd
	 * @return
	 */
	public static String getMonday(String ymd) {
		Date beginDay = getDateFromYmd(ymd);
		DateTime dt = new DateTime(beginDay);
		// getDayOfWeek runs from 1 for Monday to 7 for Sunday, so subtracting dow-1 days lands on
		// Monday. A Wednesday (3) goes back 2 days, a Sunday (7) goes back 6, and a Monday stays.
		dt = dt.minusDays(dt.getDayOfWeek()-1);
		return dt.toString("yyyy-MM-dd");
	}
	
	
	/**
	 * 输入时间所在周的周一
	 * @param ymd
	 * @return
	 */
	public static String getMonday(Date ymd) {
		DateTime dt = new DateTime(ymd);
		dt = dt.minusDays(dt.getDayOfWeek()-1);
		return dt.toString("yyyy-MM-dd");
	}
	
	
	/**
	 * 输入时间所在周的周日
	 * @param ymd，yyyy-MM-dd
	 * @return
	 */
	public static String getSunday(String ymd) {
		Date beginDay = getDateFromYmd(ymd);
		DateTime dt = new DateTime(beginDay);
		// Adds 7 minus the ISO day number, so a Wednesday (3) moves forward 4 days and a Sunday
		// stays put. The week is thus taken as Monday to Sunday.
		dt = dt.plusDays(7-dt.getDayOfWeek());
		return dt.toString("yyyy-MM-dd");
	}

	/**
	 * 返回日期所在周的周日
	 * @param beginDay
	 * @return
	 */
	public static String getSunday(Date beginDay) {
		DateTime dt = new DateTime(beginDay);
		dt = dt.plusDays(7-dt.getDayOfWeek());
		return dt.toString("yyyy-MM-dd");
	}
	
	/**
	 * 得到某个日期的year number
	 * @param date
	 * @return
	 */
	public static int getYearNo(Date date) {
		// Returns the weekyear, not the calendar year, so it agrees with getWeekNo. A date at the
		// end of a year that falls in week 1 reports the following year.
		DateTime dt = new DateTime(date.getTime());
		return dt.getWeekyear();
	}
	
	/**
	 * 得到在该周是第几天
	 * @param date
	 * @return
	 */
	public static int getDayOfWeek(Date date) {
		// ISO numbering: 1 is Monday and 7 is Sunday.
		DateTime dt = new DateTime(date.getTime());
		return dt.getDayOfWeek();
	}
	
	/**
	 * 得到年内的第几天
	 * @param date
	 * @return
	 */
	public static int getDayOfYear(Date date) {
		DateTime dt = new DateTime(date.getTime());
		return dt.getDayOfYear();
	}
	
	/**
	 * 得到在该月是第几天
	 * @param date
	 * @return
	 */
	public static int getDayOfMonth(Date date) {
		DateTime dt = new DateTime(date.getTime());
		return dt.getDayOfMonth();
	}

	/***
	 * 返回格式化的时间
	 * @param date
	 * @return
	 */
	public static String getDateTimeStr(Date date) {
		// A null date gives null instead of an exception.
		if(date == null){
			return null;
		}
		
		//日期格式化一次
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String result = sdf.format(date);
		
		return result;
	}

	/**
	 * 返回格式化的年月日
	 * @param date
	 * @return
	 */
	public static String getDateYmdStr(Date date) {
		if(date == null){
			return null;
		}
		
		//日期格式化一次
		SimpleDateFormat sdf_YMD = new SimpleDateFormat("yyyy-MM-dd");
		String result = sdf_YMD.format(date);
		
		return result;
	}
	
	/**
	 * 返回+i天之后的日期
	 * @param ymd
	 * @param i
	 * @return
	 */
	public static String  getNextDay(String ymd,int i) {	
		// An empty or null string means today. Otherwise DateTime.parse reads an ISO date and
		// throws IllegalArgumentException on bad input, which is not caught here.
		DateTime dt = null;
		if (StringUtils.isEmpty(ymd)) {
			dt = DateTime.now();
		}else {
			dt = DateTime.parse(ymd);
		}
		// A negative i moves backwards, e.g. i = -1 gives the previous day.
		dt = dt.plusDays(i);
				
		SimpleDateFormat sdf_YMD = new SimpleDateFormat("yyyy-MM-dd");
		String result = sdf_YMD.format(dt.toDate());
		
		return result;
	}	
	
	/***
	 * 系统日期显示格式
	 */
	private static final SimpleDateFormat sdf_YHD_SYS = new SimpleDateFormat("d/MMM/yy");
	/***
	 * 日期显示格式
	 */
	private static final SimpleDateFormat  sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//日期显示格式
	private static final SimpleDateFormat sdf_YMD = new SimpleDateFormat("yyyy-MM-dd");//日期显示格式
	private static final SimpleDateFormat sdf_MDY = new SimpleDateFormat("dd-MM-yyyy");//日期显示格式
	
	/***
	 * 返回精确到秒的日期
	 * 
	 * @param date
	 * @return
	 */
	public static Date getDateYhd(Date date) {
		// Formatting to yyyy-MM-dd HH:mm:ss and parsing back drops the milliseconds. A null date
		// or a parse failure leaves ret null.
		Date ret = null;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			ret = sdf.parse(sdf.format(date));
		} catch (Exception e) {
		}
		return ret;
	}
	
	
	/**
	 * 根据输入的日期返回当天的起始时间
	 * yyyy-MM-dd
	 * @param date
	 * @return
	 */
	public static Date getDateFromYmd(String date) {
		// Empty input and any parse failure both give null.
		Date ret = null;
		try {
			if (StringUtils.isEmpty(date)) {
				return null;
			}
			DateTime dt = DateTime.parse(date);
			dt = dt.withHourOfDay(0);
			dt = dt.withMinuteOfHour(0);
			dt = dt.withSecondOfMinute(0);
			ret = dt.toDate();

		} catch (Exception e) {

		}
		return ret;
	}
	
	
	/**
	 * 根据输入的日期返回当天的结束时间
	 * yyyy-MM-dd
	 * @param date
	 * @return
	 */
	public static Date getLastDateFromYmd(String date) {
		// Mirror of getDateFromYmd that moves the parsed day to 23:59:59. Empty or unparsable
		// input gives null.
		Date ret = null;
		try {
			if (StringUtils.isEmpty(date)) {
				return null;
			}			
			DateTime dt = DateTime.parse(date);
			dt = dt.withHourOfDay(23);
			dt = dt.withMinuteOfHour(59);
			dt = dt.withSecondOfMinute(59);
			ret = dt.toDate();
					
		} catch (Exception e) {
	
		}
		return ret;
	}
	
		/**
		 * 返回日期所在周周一的起始时间
		 * @param date
		 * @return
		 */
		public static Date getFirstOfWeek(Date date) {
			// withDayOfWeek(1) moves within the same ISO week to its Monday, which means moving
			// backwards from a Sunday.
			DateTime dt = new DateTime(date);
			dt = dt.withDayOfWeek(1);
			dt = dt.withHourOfDay(0);
			dt = dt.withMinuteOfHour(0);
			dt = dt.withSecondOfMinute(0);			
			dt = dt.withMillisOfSecond(0);
			return dt.toDate();	    
		}
		
		/**
		 * 本周日期的结束时间
		 * @param date
		 * @return
		 */
		public static Date getLastOfWeek(Date date) {
			// Moves forward to the Sunday of the same ISO week at 23:59:59. Milliseconds come from
			// the input, and a null date throws NullPointerException.
			DateTime dt = new DateTime(date.getTime());
			dt = dt.withDayOfWeek(7);
			dt = dt.withHourOfDay(23);
			dt = dt.withMinuteOfHour(59);
			dt = dt.withSecondOfMinute(59);			
			return dt.toDate();
			
		}
		
		/**
		 * 年度的起始日期
		 * @param year
		 * @return
		 */
		public static Date getFirstOfYear(int year) {
			// Starts from the current moment and resets hour, minute, second and millisecond.
			DateTime dt = new DateTime();				
			
			dt = dt.withYear(year);
			dt = dt.withMonthOfYear(1);
			dt = dt.withDayOfMonth(1);
			dt = dt.withHourOfDay(0);
			dt = dt.withMinuteOfHour(0);
			dt = dt.withSecondOfMinute(0);			
			dt = dt.withMillisOfSecond(0);
			return dt.toDate();
		}
		
		/**
		 * 年度的结束日期
		 * @param year
		 * @return
		 */
		public static Date getLastOfYear(int year) {
			// The month is set to 12 before the day is set to 31, so day 31 is valid when it is
			// applied. Milliseconds come from the current clock.
			DateTime dt = new DateTime();		
			dt = dt.withYear(year);
			dt = dt.withMonthOfYear(12);
			dt = dt.withDayOfMonth(31);
			dt = dt.withHourOfDay(23);
			dt = dt.withMinuteOfHour(59);
			dt = dt.withSecondOfMinute(59);			
			return dt.toDate();
		}
	
	
		/***
		 * 返回指定月份的起始日期
		 * @param year
		 * @param month
		 * @return
		 */
		public static Date getFirstOfMonth(int year,int month) {
			// withMonthOfYear shortens a day that the target month lacks, such as today's 31 in a
			// 30-day month, and the next step sets day 1 anyway. A month outside 1 to 12 throws.
			DateTime dt = new DateTime();		
			dt = dt.withYear(year);
			dt = dt.withMonthOfYear(month);
			dt = dt.withDayOfMonth(1);
			dt = dt.withHourOfDay(0);
			dt = dt.withMinuteOfHour(0);
			dt = dt.withSecondOfMinute(0);			
			dt = dt.withMillisOfSecond(0);
			return dt.toDate();			
		}
		
		/**
		 * 返回指定月份的结束日期
		 * @param year
		 * @param month
		 * @return
		 */
		public static Date getLastOfMonth(int year,int month) {
			DateTime dt = new DateTime();		
			dt = dt.withYear(year);
			dt = dt.withMonthOfYear(month);
			// Day 1 is set before a month is added, so the step never shortens the day. The 1st
			// plus one month minus one day is the month's last day; for example, month 2 in a leap
			// year ends on day 29.
			dt = dt.withDayOfMonth(1);
			dt = dt.withHourOfDay(23);
			dt = dt.withMinuteOfHour(59);
			dt = dt.withSecondOfMinute(59);	
			dt = dt.plusMonths(1).minusDays(1);
			return dt.toDate();			
		}
		
		
		/**
		 * 返回日期所在月份的起始日期
		 * @param date
		 * @return
		 */
		public static Date getFirstOfMonth(Date date) {
			DateTime dt = new DateTime(date.getTime());	
			dt = dt.withDayOfMonth(1);
			dt = dt.withHourOfDay(0);
			dt = dt.withMinuteOfHour(0);
			dt = dt.withSecondOfMinute(0);			
			dt = dt.withMillisOfSecond(0);
			return dt.toDate();			
		}
		
		/**
		 * 返回日期所在月份的结束日期
		 * @param date
		 * @return
		 */
		public static Date getLastOfMonth(Date date) {
			DateTime dt = new DateTime(date.getTime());		
			// Goes to the 1st of the next month at 00:00:00 and subtracts one second, giving
			// 23:59:59 on the last day. The millisecond field stays as in the input.
			dt = dt.plusMonths(1);
			dt = dt.withDayOfMonth(1);
			dt = dt.withHourOfDay(0);
			dt = dt.withMinuteOfHour(0);
			dt = dt.withSecondOfMinute(0);	
			dt = dt.minusSeconds(1);
			return dt.toDate();			
		}
		
		/**
		 * 返回日期所在月份的起始日期
		 * @param ymd
		 * @return
		 */
		public static Date getFirstOfMonth(String ymd) {
			// Parses through getDateFromYmd. If empty or bad input makes that return null,
			// getFirstOfMonth(Date) throws NullPointerException at date.getTime().
			Date date = DateUtils.getDateFromYmd(ymd);
			return DateUtils.getFirstOfMonth(date);			
		}
		
		/**
		 * 返回日期所在月份的结束日期
		 * @param ymd
		 * @return
		 */
		public static Date getLastOfMonth(String ymd) {
			// Takes the same path as getFirstOfMonth(String) but ends at the month's last second.
			Date date = DateUtils.getDateFromYmd(ymd);
			return DateUtils.getLastOfMonth(date);			
		}
		

		/**
		 * 根据输入的week，返回周一的起始时间
		 * @param year
		 * @param week
		 * @return
		 */
		public static Date getFirstOfWeek(int year,int week) {
			// The weekyear is set before the week, so the week number is checked against that
			// year's range. A week above getMaxWeekOfYear(year) throws IllegalFieldValueException.
			DateTime dt = new DateTime();		
			dt = dt.withWeekyear(year);
			dt = dt.withWeekOfWeekyear(week);
			dt = dt.withDayOfWeek(1);
			dt = dt.withHourOfDay(0);
			dt = dt.withMinuteOfHour(0);
			dt = dt.withSecondOfMinute(0);			
			dt = dt.withMillisOfSecond(0);
			return dt.toDate();	    
		}
		
		/**
		 * 根据输入的week，返回周一的起始时间 
		 * @param year
		 * @param week
		 * @param beforeNum
		 * @return
		 */
		public static Date getFirstOfWeek(int year,int week,int beforeNum) {
			DateTime dt = new DateTime();		
			dt = dt.withWeekyear(year);
			dt = dt.withWeekOfWeekyear(week);
			dt = dt.withDayOfWeek(1);
			dt = dt.withHourOfDay(0);
			dt = dt.withMinuteOfHour(0);
			dt = dt.withSecondOfMinute(0);			
			dt = dt.withMillisOfSecond(0);
			return dt.toDate();	    
		}
		
		/**
		 * 根据输入的week，返回周日的结束时间 
		 * @param year
		 * @param week
		 * @return
		 */
		public static Date getLastOfWeek(int year,int week) {
			// Returns the Sunday of the given ISO week at 23:59:59, with milliseconds from the
			// current clock.
			DateTime dt = new DateTime();		
			dt = dt.withWeekyear(year);
			dt = dt.withWeekOfWeekyear(week);
			dt = dt.withDayOfWeek(7);
			dt = dt.withHourOfDay(23);
			dt = dt.withMinuteOfHour(59);
			dt = dt.withSecondOfMinute(59);	
			return dt.toDate();	
		}
		
		/**
		 * 根据输入的week，返回周日的结束时间 
		 * @param year
		 * @param week
		 * @param beforeNum
		 * @return
		 */
		public static Date getLastOfWeek(int year,int week,int beforeNum) {
			DateTime dt = new DateTime();		
			dt = dt.withWeekyear(year);
			dt = dt.withWeekOfWeekyear(week);
			dt = dt.withDayOfWeek(7);
			dt = dt.withHourOfDay(23);
			dt = dt.withMinuteOfHour(59);
			dt = dt.withSecondOfMinute(59);	
			return dt.toDate();	
		}

	/**
	 * 返回+days之后的日期
	 * @param date
	 * @param days
	 * @return Date
	 */
	public static Date  getNextDateByPlus(Date date,Integer days) {
		// A null date means now. Any failure, such as unboxing a null days, is printed, and the
		// finally block returns null.
		Date newDate = null;
		try {
			if(date==null) {
				date = new Date();
			}
			DateTime dt = new DateTime(date.getTime());
			newDate = dt.plusDays(days).toDate();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			return newDate;
		}
	}

	/**
	 * 返回+days之后的日期
	 * @param date
	 * @param days
	 * @return Date
	 */
	public static Date  getNextDate(Date date,Integer days) {
		// Same steps and results as getNextDateByPlus.
		Date newDate = null;
		try {
			if(date==null) {
				date = new Date();
			}
			DateTime dt = new DateTime(date.getTime());
			newDate = dt.plusDays(days).toDate();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			return newDate;
		}
	}

	/**
	 * 返回-days之后的日期
	 * @param date
	 * @param days
	 * @return Date
	 */
	public static Date  getNextDateByMinus(Date date,Integer days) {
		// Subtracts days. getMaxWeekOfYear uses this to step back one week.
		Date newDate = null;
		try {
			if(date==null) {
				date = new Date();
			}
			DateTime dt = new DateTime(date.getTime());
			newDate = dt.minusDays(days).toDate();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			return newDate;
		}
	}
	
	/**
	 * Returns the Monday of the given weekyear and week as yyyy-MM-dd, built on
	 * getFirstOfWeek(int,int), so a week out of range throws.
	 */
	public static String getMonday(int year,int weekNo) {
		Date date = DateUtils.getFirstOfWeek(year, weekNo);
		// getDateYmdStr makes a new format per call: SimpleDateFormat is not safe to share between threads.
		return getDateYmdStr(date);
	}
	
	/**
	 * Sunday counterpart, built on getLastOfWeek(int,int) and formatted as yyyy-MM-dd.
	 */
	public static String getSunday(int year,int weekNo) {
		Date date = DateUtils.getLastOfWeek(year, weekNo);
		return getDateYmdStr(date);
	}
	

   public static void main(String[] args) {
	   DateTime dt = new DateTime("2017-10-1");
	   System.out.println(dt.toDate());
	   
	   for (int i = 0; i < 30; i ++) {
	   }
	   
   }
	
	
}
