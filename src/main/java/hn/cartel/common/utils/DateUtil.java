/*
 * Static helpers that turn the current clock into id strings, display strings and
 * java.sql.Timestamp values, and that parse timestamp strings with a fallback for blank input.
 * getTimestamp formats with the public dateFomat pattern and reparses it, so that text must stay
 * in a form Timestamp.valueOf accepts. Parse failures are printed and returned as null rather than
 * thrown.
 */
package hn.cartel.common.utils;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class DateUtil {
	// 系统默认时间格式
	public static String dateFomat = "yyyy-MM-dd HH:mm:ss";

	// 在HQL中进行日期格式化所采用的格式
	public static String hqlDateFomat = "%Y-%m-%d %H:%i:%s";

	/**
	 * 由当前日期时间和一个随机数生成编号
	 * 
	 * @return
	 */
	public static String getDateId() {
		String ftString = "yyyy-MM-dd-HH-mm-ss";
		Date date = new Date();
		try {
			// The 10 ms pause lets currentTimeMillis advance between calls in one thread, and that
			// value seeds the Random below; the date in the id was already taken above.
			Thread.sleep(10);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		SimpleDateFormat df = new SimpleDateFormat(ftString);
		String dataId = df.format(date);
		Random random = new Random();
		random.setSeed(System.currentTimeMillis());
		// nextInt(1000) already yields 0 to 999, so the modulo leaves the value unchanged.
		int i = random.nextInt(1000) % 1000;
		// For 2012-01-01-00-12-12 and 7 the hyphens are stripped to give 201201010012127; the
		// number is not zero-padded, so ids run from 15 to 17 digits.
		dataId += "-" + i;
		dataId = dataId.replace("-", "");
		return dataId;
	}

	/**
	 * method description 生成日期时间
	 * 
	 * @return
	 */
	public static String genDateTime() {
		Date date = new Date();
		SimpleDateFormat df = new SimpleDateFormat(dateFomat);
		return df.format(date);
	}

	/**
	 * 生成日期
	 * 
	 * @return
	 */
	public static String genDateForFront() {
		Date date = new Date();
		SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日");
		return df.format(date);
	}

	/**
	 * 生成星期
	 * 
	 * @return
	 */
	public static String genWeekForFront() {
		Calendar cal = Calendar.getInstance();
		String week = "";
		if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
			week = "星期天";
		}
		if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
			week = "星期一";
		}
		if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
			week = "星期二";
		}
		if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
			week = "星期三";
		}
		if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
			week = "星期四";
		}
		if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
			week = "星期五";
		}
		if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
			week = "星期六";
		}
		return week;

	}

	/**
	 * 对象为空的时候给定系统默认时间
	 * 
	 * @param timeString
	 * @return
	 */
	public static Timestamp formatDefault(String timeString) {
		Timestamp timestamp = null;
		try {
			timeString = (timeString == null || timeString.trim()
					.equals("")) ? "1900-01-01 00:00:00" : timeString;
			// Timestamp.valueOf needs yyyy-[m]m-[d]d hh:mm:ss[.fffffffff]; any other text throws,
			// and the method then returns null.
			timestamp = Timestamp.valueOf(timeString);
		} catch (Exception e) {
			timestamp = null;
			e.printStackTrace();
		}
		return timestamp;
	}

	/**
	 * 如果传进来的对象为空则用当前的时间作为更新时间
	 * 
	 * @param timeString
	 * @return
	 */
	public static Timestamp formatNow(String timeString) {
		Timestamp timestamp = null;
		try {
			if (timeString == null || timeString.trim().equals("")) {
				timestamp = getTimestamp();
			} else {
				timestamp = Timestamp.valueOf(timeString);
			}

		} catch (Exception e) {
			timestamp = null;
			e.printStackTrace();
		}
		return timestamp;
	}

	/**
	 * 生成一个Timestamp
	 * 
	 * @return Timestamp
	 */
	public static Timestamp getTimestamp() {
		Date date = new Date();
		SimpleDateFormat df = new SimpleDateFormat(dateFomat);
		// Formatting and then reparsing drops the milliseconds, so the result has whole-second
		// precision.
		return Timestamp.valueOf(df.format(date));
	}

	public static void main(String[] args) {
		System.out.println(DateUtil.formatDefault(""));
		System.out.println(DateUtil.formatNow("2012-01-01 00:12:12"));
	}
}
