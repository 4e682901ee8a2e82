// Stand-in for Jira's API (the host is not served by any registry): only the members the plug-in calls.
package com.atlassian.jira.component;

import com.atlassian.jira.security.JiraAuthenticationContext;

import java.util.HashMap;
import java.util.Map;

public class ComponentAccessor {
	private static final Map<Class<?>, Object> components = new HashMap<Class<?>, Object>();

	/** The host registers each component under the type that callers ask for. */
	public static <T> void register(Class<T> type, T component) {
		components.put(type, component);
	}

	public static <T> T getComponent(Class<T> type) {
		return type.cast(components.get(type));
	}

	public static <T> T getComponentOfType(Class<T> type) {
		return getComponent(type);
	}

	public static JiraAuthenticationContext getJiraAuthenticationContext() {
		return getComponent(JiraAuthenticationContext.class);
	}
}
