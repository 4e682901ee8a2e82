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
		String changed = issue.getId() + "|" + field;
		if (!changes.containsKey(changed)) {
			changes.put(changed, new ArrayList<ChangeItemBean>());
		}
		changes.get(changed).add(change);
	}

	public List<ChangeItemBean> getChangeItemsForField(Issue issue, String field) {
		List<ChangeItemBean> items = changes.get(issue.getId() + "|" + field);
		return items == null ? new ArrayList<ChangeItemBean>() : items;
	}
}
