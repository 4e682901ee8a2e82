/*
 * Checks that the REST resource lists a project's issue types only when the current user may
 * browse that project. Two projects share the same scheme, with Task added before Bug, and alice
 * may browse only DESK. The browsable project must give the types in scheme order with status 200,
 * plus one bean in its XML form. The other project must also give 200, with an empty list.
 */
package com.drasafen.gearsdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.atlassian.jira.component.ComponentAccessor;
import com.atlassian.jira.issue.fields.config.manager.IssueTypeSchemeManager;
import com.atlassian.jira.issue.issuetype.IssueType;
import com.atlassian.jira.permission.ProjectPermissions;
import com.atlassian.jira.project.Project;
import com.atlassian.jira.project.ProjectManager;
import com.atlassian.jira.security.PermissionManager;
import com.drasafen.gearsdesk.beans.IssueTypeBean;
import com.drasafen.gearsdesk.rest.DeskRestResource;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.ws.rs.core.Response;
import javax.xml.bind.JAXBContext;

import org.junit.Test;

import example.JiraHost;

public class DeskRestResourceTest extends DeskTestBase {

	@Test
	public void listsTheSchemeIssueTypesOfABrowsableProjectOnlyInOrder() throws Exception {
		Project desk = new Project(1L, "DESK", "Desk");
		Project ops = new Project(2L, "OPS", "Ops");
		IssueTypeSchemeManager schemeManager = ComponentAccessor.getComponent(IssueTypeSchemeManager.class);
		for (Project project : new Project[] { desk, ops }) {
			ComponentAccessor.getComponent(ProjectManager.class).addProject(project);
			// Task goes in before Bug, so the expected order "3", "1" follows the scheme and not
			// the ids or sequences.
			schemeManager.addIssueType(project, new IssueType("3", "Task", null, 3L, null, false));
			schemeManager.addIssueType(project, new IssueType("1", "Bug", null, 1L, null, false));
		}
		ComponentAccessor.getComponent(PermissionManager.class).grant(ProjectPermissions.BROWSE_PROJECTS, desk, alice);
		DeskRestResource resource = (DeskRestResource) JiraHost.create(DeskRestResource.class);

		Response browsable = resource.findIssueTypeInProject(1L);
		assertEquals(200, browsable.getStatus());
		assertEquals(Arrays.asList("3", "1"), ids(browsable));
		StringWriter xml = new StringWriter();
		// The check uses endsWith because the marshaller writes an XML declaration first. The
		// element order is the bean's own, and nameTranslation equals the name because IssueType
		// returns the plain name.
		JAXBContext.newInstance(IssueTypeBean.class).createMarshaller().marshal(((List<?>) browsable.getEntity()).get(0), xml);
		assertTrue(xml.toString(), xml.toString().endsWith("<issueTypeBean><id>3</id><name>Task</name><sequence>3</sequence>"
				+ "<nameTranslation>Task</nameTranslation><subTask>false</subTask></issueTypeBean>"));
		// A project the user may not browse is not an error: the status stays 200 and only the
		// list is empty.
		Response hidden = resource.findIssueTypeInProject(2L);
		assertEquals(200, hidden.getStatus());
		assertEquals(Collections.emptyList(), ids(hidden));
	}

	/**
	 * Every entity element is cast to IssueTypeBean, so an entity holding anything else fails the
	 * test with a ClassCastException.
	 */
	private static List<String> ids(Response response) {
		List<String> ids = new ArrayList<String>();
		for (Object bean : (List<?>) response.getEntity()) {
			ids.add(((IssueTypeBean) bean).getId());
		}
		return ids;
	}
}
