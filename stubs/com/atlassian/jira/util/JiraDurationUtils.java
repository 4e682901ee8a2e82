// Stand-in for Jira's API (the host is not served by any registry): only the members the plug-in calls.
package com.atlassian.jira.util;

public class JiraDurationUtils {
	/** Seconds as days, hours and minutes, for example "1d 1h 1m"; under a minute is "0m". */
	public String getFormattedDuration(Long seconds) {
		// Days here are 24 hours, not Jira's configured working day.
		long days = seconds / 86400;
		long hours = seconds % 86400 / 3600;
		long minutes = seconds % 3600 / 60;
		String formatted = (days > 0 ? days + "d " : "") + (hours > 0 ? hours + "h " : "") + (minutes > 0 ? minutes + "m" : "");
		return formatted.isEmpty() ? "0m" : formatted.trim();
	}
}
