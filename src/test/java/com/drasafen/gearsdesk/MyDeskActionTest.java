/*
 * Tests of the desk action's tabs, run through DeskTestBase. The search evaluates no JQL, so each
 * test reads the JQL text it was sent and the issues are returned in the order they were added.
 * Together the tests cover filter clauses, paging, sorting, the two counters, worklog dates and
 * the rendered page.
 */
package com.drasafen.gearsdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.atlassian.jira.component.ComponentAccessor;
import com.atlassian.jira.issue.Issue;
import com.atlassian.jira.issue.changehistory.ChangeHistoryManager;
import com.atlassian.jira.issue.history.ChangeItemBean;
import com.drasafen.gearsdesk.action.MyDeskAction;
import com.drasafen.gearsdesk.beans.ViewIssueBean;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import example.JiraHost;

public class MyDeskActionTest extends DeskTestBase {
	/**
	 * Reported-by-me and assigned-once tabs share these where clauses; every tab's expected JQL is
	 * built from them.
	 */
	private static final String REPORTED = "reporter = \"alice\" AND assignee != \"alice\"";
	private static final String ASSIGNED = "reporter != \"alice\" AND assignee != \"alice\" AND assignee WAS \"alice\"";
	private static final String NEWEST_FIRST = " ORDER BY created DESC";

	/**
	 * With no tabId the desk shows the backlog, and each row's age runs from the issue's last
	 * status change, or from creation when there is none.
	 */
	@Test
	public void backlogAsksForMyUnresolvedIssuesTimedFromTheLastStatusChangeOrCreation() throws Exception {
		Issue changed = addIssue(1L, JiraHost.daysAgo(3));
		addIssue(2L, JiraHost.daysAgo(3));
		ChangeHistoryManager changeHistoryManager = ComponentAccessor.getComponent(ChangeHistoryManager.class);
		changeHistoryManager.addChangeItem(changed, "status", new ChangeItemBean(JiraHost.daysAgo(2)));
		// 7200000 ms is 2 hours. Since this is the later of the two changes, DESK-1 shows "2h",
		// while DESK-2 has no changes and shows its 3 days since creation.
		changeHistoryManager.addChangeItem(changed, "status", new ChangeItemBean(new Timestamp(System.currentTimeMillis() - 7200000L)));

		MyDeskAction action = desk();
		assertEquals("resolution IS EMPTY AND assignee = \"alice\"" + NEWEST_FIRST, lastJql());
		List<String> durations = new ArrayList<String>();
		for (ViewIssueBean row : action.getViewIssueBeanList()) {
			durations.add(row.getIssue().getKey() + " " + row.getDurationStr());
		}
		assertEquals(Arrays.asList("DESK-1 2h", "DESK-2 3d"), durations);
	}

	/**
	 * 45 issues with pages of 20 means page 3 starts at row 40: that leaves rows 41 to 45, which
	 * is 5 issues beginning with DESK-41, and (45 + 19) / 20 = 3 pages.
	 */
	@Test
	public void reportedAddsEachFilterAndPagesTheSearch() throws Exception {
		for (long id = 1; id <= 45; id++) {
			addIssue(id, JiraHost.daysAgo(1));
		}
		MyDeskAction action = desk("tabId=2", "resultioned=false", "issueTypeId=2", "beginclosedtime=2026-12-01",
				"endclosedtime=2026-12-05", "begintime=2026-11-01", "endtime=2026-11-30", "currentPage=3");
		// On tab 2 the clauses follow a fixed order: issue type, resolution, closed dates, created
		// dates. Begin dates take 00:00 and end dates take 23:59.
		assertEquals(REPORTED + " AND issuetype in (\"2\") AND resolution IS NOT EMPTY"
				+ " AND resolutiondate >= \"2026/12/01 00:00\" AND resolutiondate <= \"2026/12/05 23:59\""
				+ " AND created >= \"2026/11/01 00:00\" AND created <= \"2026/11/30 23:59\"" + NEWEST_FIRST, lastJql());
		assertEquals(5, action.getIssueList().size());
		assertEquals("DESK-41", action.getIssueList().get(0).getKey());
		assertEquals(45, action.getPageVo().getTotalRows());
		assertEquals(3, action.getPageVo().getTotalPages());
	}

	/**
	 * Each run adds exactly one resolution clause. Giving a closed date forces IS NOT EMPTY even
	 * when resultioned=false, and on tab 6 the issue type clause comes after the dates.
	 */
	@Test
	public void resolvedFlagGivesOneResolutionClauseOnReportedAndWatched() throws Exception {
		desk("tabId=2", "resultioned=false");
		assertEquals(REPORTED + " AND resolution IS EMPTY" + NEWEST_FIRST, lastJql());
		desk("tabId=2", "resultioned=true");
		assertEquals(REPORTED + " AND resolution IS NOT EMPTY" + NEWEST_FIRST, lastJql());
		desk("tabId=6", "resultioned=false");
		assertEquals("watcher in (\"alice\") AND resolution IS EMPTY" + NEWEST_FIRST, lastJql());
		desk("tabId=6", "resultioned=false", "endclosedtime=2026-12-05", "issueTypeId=1");
		assertEquals("watcher in (\"alice\") AND resolution IS NOT EMPTY AND resolutiondate <= \"2026/12/05 23:59\""
				+ " AND issuetype in (\"1\")" + NEWEST_FIRST, lastJql());
	}

	/**
	 * The WAS clause takes AFTER, BEFORE or DURING depending on which dates are given. Its dates
	 * use dashes, unlike the slashes of the created clauses, and an end date gets 23:59 added.
	 */
	@Test
	public void assignedHasOneWasClauseForEachCombinationOfDates() throws Exception {
		desk("tabId=5");
		assertEquals(ASSIGNED + NEWEST_FIRST, lastJql());
		desk("tabId=5", "begintime=2026-12-01");
		assertEquals(ASSIGNED + " AFTER \"2026-12-01\"" + NEWEST_FIRST, lastJql());
		desk("tabId=5", "endtime=2026-12-05");
		assertEquals(ASSIGNED + " BEFORE \"2026-12-05 23:59\"" + NEWEST_FIRST, lastJql());
		desk("tabId=5", "begintime=2026-12-01", "endtime=2026-12-05");
		assertEquals(ASSIGNED + " DURING (\"2026-12-01\", \"2026-12-05 23:59\")" + NEWEST_FIRST, lastJql());
	}

	/**
	 * Only the worklogs from 1 and 13 days ago fall inside the default fourteen-day window; the
	 * one from 15 days ago is left out, and the rest are listed newest first.
	 */
	@Test
	public void worklogTabDefaultsToTheLastFourteenDays() throws Exception {
		addIssue(1L, JiraHost.daysAgo(30));
		JiraHost.worklog(1L, "alice", JiraHost.daysAgo(15), 60L, "too old");
		JiraHost.worklog(1L, "alice", JiraHost.daysAgo(13), 60L, "kept");
		JiraHost.worklog(1L, "alice", JiraHost.daysAgo(1), 60L, "newest");

		MyDeskAction action = desk("tabId=7");
		assertEquals(2, action.getViewIssueBeanList().size());
		assertEquals("newest", action.getViewIssueBeanList().get(0).getWorklogbody());
		assertEquals("kept", action.getViewIssueBeanList().get(1).getWorklogbody());
	}

	/**
	 * On every tab the first two queries are the counters. Clearing the query list first lets them
	 * be read at index 0 and 1, and both counts are 2 because the search counts every issue it
	 * holds.
	 */
	@Test
	public void countersCountMyUnresolvedAssignedAndReportedIssuesOnEveryTab() throws Exception {
		addIssue(1L, JiraHost.daysAgo(1));
		addIssue(2L, JiraHost.daysAgo(1));
		for (String tabId : new String[] { "1", "2", "3", "5", "6", "7" }) {
			searchService.getQueries().clear();
			MyDeskAction action = desk("tabId=" + tabId);
			assertEquals("resolution IS EMPTY AND reporter = \"alice\"", searchService.getQueries().get(0).toString());
			assertEquals("resolution IS EMPTY AND assignee = \"alice\"", searchService.getQueries().get(1).toString());
			assertEquals(2, action.getReporterNum());
			assertEquals(2, action.getAssigneeNum());
		}
	}

	/**
	 * ISSUETYPE becomes the primary sort ahead of created DESC. An order name the action does not
	 * know drops ORDER BY altogether, created DESC included.
	 */
	@Test
	public void sortsByIssueTypeThenNewestAndIgnoresAnUnknownOrder() throws Exception {
		desk("tabId=6", "orderName=ISSUETYPE", "desc=false");
		assertEquals("watcher in (\"alice\") ORDER BY issuetype ASC, created DESC", lastJql());
		desk("tabId=6", "orderName=PRIORITY");
		assertEquals("watcher in (\"alice\")", lastJql());
	}

	/**
	 * execute() returns "mainpage", which maps to the Velocity template. The rendered page shows
	 * both counters, one table row per issue, and one page for two rows.
	 */
	@Test
	public void mainpageViewShowsTheCountersAndTheListedIssues() throws Exception {
		addIssue(1L, JiraHost.daysAgo(1));
		addIssue(2L, JiraHost.daysAgo(1));
		MyDeskAction action = JiraHost.deskAction(Arrays.asList("tabId=2"));
		String result = action.execute();
		assertEquals("mainpage", result);
		String template = JiraHost.viewFor(MyDeskAction.class, result);
		assertEquals("/templates/mainpage.vm", template);
		String html = JiraHost.render(action, template);
		assertTrue(html, html.contains("Assigned to me, unresolved: 2. Reported by me, unresolved: 2."));
		assertTrue(html, html.contains("<td>DESK-1</td><td>Issue 1</td>"));
		assertTrue(html, html.contains("<td>DESK-2</td><td>Issue 2</td>"));
		assertTrue(html, html.contains("Page 1 of 1"));
	}
}
