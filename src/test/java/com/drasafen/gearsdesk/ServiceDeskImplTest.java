/*
 * Tests of the ServiceDesk component, taken from the component registry that DeskTestBase fills.
 * The first test shows how worklogs are chosen by user, by whole days and by whether their issue
 * still exists, and how their durations are shown. The second test shows that projects are
 * filtered by browse permission while issue types are not.
 */
package com.drasafen.gearsdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.atlassian.jira.component.ComponentAccessor;
import com.atlassian.jira.config.IssueTypeService;
import com.atlassian.jira.issue.issuetype.IssueType;
import com.atlassian.jira.permission.ProjectPermissions;
import com.atlassian.jira.project.Project;
import com.atlassian.jira.security.PermissionManager;
import com.atlassian.jira.user.ApplicationUser;
import com.drasafen.gearsdesk.beans.ViewIssueBean;
import com.drasafen.gearsdesk.service.ServiceDesk;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import example.JiraHost;

public class ServiceDeskImplTest extends DeskTestBase {

	/**
	 * The worklogs sit right at the edges of the range. The last second before the first day and
	 * the first second after the last day are both left out, and both days themselves are kept
	 * whole.
	 */
	@Test
	public void worklogsAreTheUsersBetweenTheWholeDaysNewestFirstWithLiveIssues() {
		addIssue(1L, JiraHost.daysAgo(30));
		JiraHost.worklog(1L, "alice", Timestamp.valueOf("2026-11-01 23:59:59"), 60L, "day before");
		JiraHost.worklog(1L, "alice", Timestamp.valueOf("2026-11-02 00:00:00"), 5400L, "first");
		JiraHost.worklog(1L, "bob", Timestamp.valueOf("2026-11-03 12:00:00"), 60L, "not mine");
		// Issue 9 was never added to the issue manager, so its worklog is dropped even though it
		// belongs to alice and falls in range.
		JiraHost.worklog(9L, "alice", Timestamp.valueOf("2026-11-03 12:00:00"), 60L, "issue gone");
		JiraHost.worklog(1L, "alice", Timestamp.valueOf("2026-11-04 23:59:59"), 90061L, "last");
		JiraHost.worklog(1L, "alice", Timestamp.valueOf("2026-11-05 00:00:00"), 60L, "day after");

		List<String> rows = new ArrayList<String>();
		for (ViewIssueBean row : serviceDesk().queryWorklogListBy(alice, "2026-11-02", "2026-11-04")) {
			rows.add(row.getIssue().getKey() + " " + row.getAuthor() + " " + row.getWorklogbody() + " " + row.getDurationStr());
		}
		// Durations are in seconds: 90061 = 86400 + 3600 + 60 + 1 gives "1d 1h 1m" with the second
		// dropped, and 5400 gives "1h 30m". Rows come newest first.
		assertEquals(Arrays.asList("DESK-1 alice last 1d 1h 1m", "DESK-1 alice first 1h 30m"), rows);
	}

	@Test
	public void projectListHoldsOnlyBrowsableProjectsAndAllIssueTypesAreListed() {
		Project desk = new Project(1L, "DESK", "Desk");
		PermissionManager permissionManager = ComponentAccessor.getComponent(PermissionManager.class);
		permissionManager.grant(ProjectPermissions.BROWSE_PROJECTS, desk, alice);
		// Bob's permission on OPS must not put OPS in alice's project list.
		permissionManager.grant(ProjectPermissions.BROWSE_PROJECTS, new Project(2L, "OPS", "Ops"), new ApplicationUser("bob", "Bob"));
		ComponentAccessor.getComponent(IssueTypeService.class).addIssueType(new IssueType("1", "Bug", null, 1L, null, false));
		ComponentAccessor.getComponent(IssueTypeService.class).addIssueType(new IssueType("5", "Sub-task", null, 5L, null, true));

		assertEquals(1, serviceDesk().queryProjectListForUser(alice).size());
		assertEquals("DESK", serviceDesk().queryProjectListForUser(alice).get(0).getKey());
		// Issue types come back without any permission filter and in the order they were added, so
		// the sub-task is at index 1.
		assertEquals(2, serviceDesk().queryAllIssueTypeList(alice).size());
		assertTrue(serviceDesk().queryAllIssueTypeList(alice).get(1).isSubTask());
	}

	private static ServiceDesk serviceDesk() {
		return ComponentAccessor.getComponent(ServiceDesk.class);
	}
}
