package com.drasafen.gearsdesk.beans;

import com.atlassian.jira.issue.Issue;

import java.util.Date;

/**
 * One row of the desk page's backlog or worklog list: the issue and the values shown beside it.
 */
public class ViewIssueBean {
	/**
	 * Only the issue is set on construction. The other fields stay null until their setters run.
	 */
	private final Issue issue;
	private String author;
	private Date created;
	private Date startdate;
	private String worklogbody;
	/**
	 * In seconds, as the worklog stores it.
	 */
	private Long duration;
	/**
	 * Text form of the duration. For example, 5400 seconds shows as "1h 30m" and 90061 as "1d 1h
	 * 1m" in the worklog list.
	 */
	private String durationStr;

	public ViewIssueBean(Issue issue) {
		this.issue=issue;
	}

	public Issue getIssue() {
		return issue;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public Date getCreated() {
		return created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public Date getStartdate() {
		return startdate;
	}

	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}

	public String getWorklogbody() {
		return worklogbody;
	}

	public void setWorklogbody(String worklogbody) {
		this.worklogbody = worklogbody;
	}

	public Long getDuration() {
		return duration;
	}

	public void setDuration(Long duration) {
		this.duration = duration;
	}

	public String getDurationStr() {
		return durationStr;
	}

	public void setDurationStr(String durationStr) {
		this.durationStr = durationStr;
	}
}
