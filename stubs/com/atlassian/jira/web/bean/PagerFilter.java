// Stand-in for Jira's API (the host is not served by any registry): only the members the plug-in calls.
package com.atlassian.jira.web.bean;

public class PagerFilter {
	private final int start;
	private final int max;

	private PagerFilter(int start, int max) {
		this.start = start;
		this.max = max;
	}

	/** The start moves back to the first row of the page it falls in. */
	public static PagerFilter newPageAlignedFilter(int start, int max) {
		return new PagerFilter(start - start % max, max);
	}

	public static PagerFilter getUnlimitedFilter() {
		return new PagerFilter(0, Integer.MAX_VALUE);
	}

	public int getStart() {
		return start;
	}

	public int getMax() {
		return max;
	}
}
