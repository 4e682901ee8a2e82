// Stand-in for Jira's API (the host is not served by any registry): only the members the plug-in calls.
package com.atlassian.jira.issue.changehistory;

import com.atlassian.jira.issue.Issue;
import com.atlassian.jira.issue.history.ChangeItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeHistoryManager {
	private final Map<String, List<ChangeItemBean>> changes = new HashMap<String, List<ChangeItemBean>>();

	/** Changes are added in the order they happened. */
	public void addChangeItem(Issue issue, String field, ChangeItemBean change) {
		changes.computeIfAbsent(issue.getId() + "|" + field, changed -> new ArrayList<ChangeItemBean>()).add(change);
	}

	public List<ChangeItemBean> getChangeItemsForField(Issue issue, String field) {
		return changes.getOrDefault(issue.getId() + "|" + field, new ArrayList<ChangeItemBean>());
	}
}
