package com.drasafen.gearsdesk;

import com.atlassian.jira.bc.issue.search.SearchService;
import com.atlassian.jira.component.ComponentAccessor;
import com.atlassian.jira.issue.Issue;
import com.atlassian.jira.issue.IssueManager;
import com.atlassian.jira.user.ApplicationUser;
import com.atlassian.query.Query;
import com.drasafen.gearsdesk.action.MyDeskAction;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;

import example.JiraHost;

/**
 * Each test starts on an empty host with alice logged in and the plug-in's components
 * registered, as the example joins them; it then adds the data it needs.
 */
public abstract class DeskTestBase {
	protected final ApplicationUser alice = new ApplicationUser("alice", "Alice Archer");
	protected SearchService searchService;

	@Before
	public void startHost() throws Exception {
		// This must come first, since it registers the components that the lookup below asks for.
		JiraHost.registerHost(alice);
		searchService = ComponentAccessor.getComponent(SearchService.class);
	}

	protected Issue addIssue(long id, Timestamp created) {
		Issue issue = new Issue(id, "DESK-" + id, "Issue " + id, created);
		ComponentAccessor.getComponent(IssueManager.class).addIssue(issue);
		// The issue manager and the search keep separate stores. The issue must be in both to be
		// found by a search and looked up by id.
		searchService.addIssue(issue);
		return issue;
	}

	/** Runs the desk action with these request parameters, each "name=value". */
	protected MyDeskAction desk(String... parameters) throws Exception {
		MyDeskAction action = JiraHost.deskAction(Arrays.asList(parameters));
		action.execute();
		return action;
	}

	/** The JQL of the last query the search received. */
	protected String lastJql() {
		List<Query> queries = searchService.getQueries();
		// Throws when no query has been made yet.
		return queries.get(queries.size() - 1).toString();
	}
}
