// The host's part, played from the command line on Jira's stand-in (not Jira itself): it fills the
// stand-in with a small world, registers the plug-in's parts as atlassian-plugin.xml declares them,
// logs a user in and runs one job:
//   rest <projectId>        the REST resource's issue types of a project
//   desk [name=value ...]   the desk action with those request parameters, rendered by its view
package example;

import com.atlassian.jira.bc.issue.search.SearchService;
import com.atlassian.jira.component.ComponentAccessor;
import com.atlassian.jira.config.IssueTypeService;
import com.atlassian.jira.issue.Issue;
import com.atlassian.jira.issue.IssueManager;
import com.atlassian.jira.issue.changehistory.ChangeHistoryManager;
import com.atlassian.jira.issue.fields.config.manager.IssueTypeSchemeManager;
import com.atlassian.jira.issue.history.ChangeItemBean;
import com.atlassian.jira.issue.issuetype.IssueType;
import com.atlassian.jira.ofbiz.OfBizDelegator;
import com.atlassian.jira.permission.ProjectPermissions;
import com.atlassian.jira.project.Project;
import com.atlassian.jira.project.ProjectManager;
import com.atlassian.jira.security.JiraAuthenticationContext;
import com.atlassian.jira.security.PermissionManager;
import com.atlassian.jira.user.ApplicationUser;
import com.atlassian.jira.user.UserProjectHistoryManager;
import com.atlassian.jira.util.JiraDurationUtils;
import com.atlassian.query.Query;
import com.drasafen.gearsdesk.action.MyDeskAction;
import com.drasafen.gearsdesk.beans.IssueTypeBean;
import com.drasafen.gearsdesk.rest.DeskRestResource;

import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ws.rs.core.Response;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.RuntimeConstants;
import org.apache.velocity.runtime.log.NullLogChute;
import org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class JiraHost {

	public static void main(String[] args) throws Exception {
		SearchService searchService = world();
		if (args.length == 2 && "rest".equals(args[0])) {
			DeskRestResource resource = (DeskRestResource) create(DeskRestResource.class);
			Response response = resource.findIssueTypeInProject(Long.valueOf(args[1]));
			System.out.println("status " + response.getStatus());
			for (Object bean : (List<?>) response.getEntity()) {
				IssueTypeBean issueType = (IssueTypeBean) bean;
				System.out.println(issueType.getId() + " " + issueType.getName() + " subTask=" + issueType.isSubTask());
			}
		} else if (args.length >= 1 && "desk".equals(args[0])) {
			MyDeskAction action = deskAction(Arrays.asList(args).subList(1, args.length));
			System.out.println(render(action, viewFor(MyDeskAction.class, action.execute())));
			for (Query query : searchService.getQueries()) {
				System.out.println("JQL: " + query);
			}
		} else {
			System.err.println("usage: rest <projectId> | desk [name=value ...]");
			System.exit(2);
		}
	}

	/** Two users, two projects (alice may browse only DESK), issues, status changes and worklogs. */
	static SearchService world() throws Exception {
		ApplicationUser alice = new ApplicationUser("alice", "Alice Archer");
		ApplicationUser bob = new ApplicationUser("bob", "Bob Baker");
		registerHost(alice);
		Project desk = new Project(10000L, "DESK", "Service desk");
		Project ops = new Project(10001L, "OPS", "Operations");
		ComponentAccessor.getComponent(ProjectManager.class).addProject(desk);
		ComponentAccessor.getComponent(ProjectManager.class).addProject(ops);
		PermissionManager permissionManager = ComponentAccessor.getComponent(PermissionManager.class);
		permissionManager.grant(ProjectPermissions.BROWSE_PROJECTS, desk, alice);
		permissionManager.grant(ProjectPermissions.BROWSE_PROJECTS, ops, bob);

		IssueType bug = new IssueType("1", "Bug", "A problem", 1L, "/images/bug.png", false);
		IssueType task = new IssueType("2", "Task", "Work to do", 2L, "/images/task.png", false);
		IssueType subTask = new IssueType("3", "Sub-task", "Part of a task", 3L, "/images/subtask.png", true);
		IssueTypeSchemeManager schemeManager = ComponentAccessor.getComponent(IssueTypeSchemeManager.class);
		for (IssueType issueType : new IssueType[] { bug, task, subTask }) {
			ComponentAccessor.getComponent(IssueTypeService.class).addIssueType(issueType);
			schemeManager.addIssueType(desk, issueType);
		}
		schemeManager.addIssueType(ops, task);

		SearchService searchService = ComponentAccessor.getComponent(SearchService.class);
		Issue[] issues = {
				new Issue(1L, "DESK-1", "Printer on floor 2 is jammed", daysAgo(9)),
				new Issue(2L, "DESK-2", "New laptop for Carol", daysAgo(6)),
				new Issue(3L, "DESK-3", "VPN drops every hour", daysAgo(4)),
				new Issue(4L, "DESK-4", "Order toner", daysAgo(2)) };
		for (Issue issue : issues) {
			ComponentAccessor.getComponent(IssueManager.class).addIssue(issue);
			searchService.addIssue(issue);
		}
		ChangeHistoryManager changeHistoryManager = ComponentAccessor.getComponent(ChangeHistoryManager.class);
		changeHistoryManager.addChangeItem(issues[0], "status", new ChangeItemBean(daysAgo(5)));
		changeHistoryManager.addChangeItem(issues[0], "status", new ChangeItemBean(daysAgo(3)));
		changeHistoryManager.addChangeItem(issues[2], "status", new ChangeItemBean(daysAgo(1)));

		worklog(1L, "alice", daysAgo(2), 7200L, "Cleared the paper path");
		worklog(3L, "alice", daysAgo(1), 1800L, "Checked the tunnel logs");
		worklog(2L, "alice", daysAgo(10), 5400L, "Set up the laptop");
		worklog(2L, "alice", daysAgo(20), 3600L, "Ordered the laptop");
		worklog(1L, "bob", daysAgo(1), 900L, "Looked at the printer");
		worklog(99L, "alice", daysAgo(3), 600L, "On an issue since deleted");
		return searchService;
	}

	/** Registers an empty stand-in of each host component, logs the user in, then the plug-in's components. */
	public static void registerHost(ApplicationUser user) throws Exception {
		JiraAuthenticationContext authenticationContext = new JiraAuthenticationContext();
		authenticationContext.setLoggedInUser(user);
		ComponentAccessor.register(JiraAuthenticationContext.class, authenticationContext);
		ComponentAccessor.register(ProjectManager.class, new ProjectManager());
		ComponentAccessor.register(PermissionManager.class, new PermissionManager());
		ComponentAccessor.register(IssueTypeService.class, new IssueTypeService());
		ComponentAccessor.register(IssueTypeSchemeManager.class, new IssueTypeSchemeManager());
		ComponentAccessor.register(UserProjectHistoryManager.class, new UserProjectHistoryManager());
		ComponentAccessor.register(IssueManager.class, new IssueManager());
		ComponentAccessor.register(ChangeHistoryManager.class, new ChangeHistoryManager());
		ComponentAccessor.register(OfBizDelegator.class, new OfBizDelegator());
		ComponentAccessor.register(SearchService.class, new SearchService());
		ComponentAccessor.register(JiraDurationUtils.class, new JiraDurationUtils());
		registerComponents();
	}

	public static Timestamp daysAgo(int days) {
		return new Timestamp(System.currentTimeMillis() - days * 86400000L);
	}

	public static void worklog(Long issueId, String author, Timestamp startdate, Long timeworked, String body) {
		Map<String, Object> fields = new HashMap<String, Object>();
		fields.put("issue", issueId);
		fields.put("author", author);
		fields.put("startdate", startdate);
		fields.put("created", startdate);
		fields.put("timeworked", timeworked);
		fields.put("body", body);
		ComponentAccessor.getComponent(OfBizDelegator.class).createValue("Worklog", fields);
	}

	static Element descriptor() throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(JiraHost.class.getResourceAsStream("/atlassian-plugin.xml")).getDocumentElement();
	}

	/** Builds the class with its constructor's arguments taken from the registered components. */
	public static Object create(Class<?> type) throws Exception {
		Constructor<?> constructor = type.getConstructors()[0];
		Class<?>[] parameterTypes = constructor.getParameterTypes();
		Object[] arguments = new Object[parameterTypes.length];
		for (int i = 0; i < parameterTypes.length; i++) {
			arguments[i] = ComponentAccessor.getComponent(parameterTypes[i]);
		}
		return constructor.newInstance(arguments);
	}

	/** Registers each component of the descriptor under its interface. */
	@SuppressWarnings("unchecked")
	static void registerComponents() throws Exception {
		NodeList components = descriptor().getElementsByTagName("component");
		for (int i = 0; i < components.getLength(); i++) {
			Element component = (Element) components.item(i);
			Class<Object> type = (Class<Object>) Class.forName(component.getElementsByTagName("interface").item(0).getTextContent().trim());
			ComponentAccessor.register(type, create(Class.forName(component.getAttribute("class"))));
		}
	}

	/** The template that the descriptor names for the action's result. */
	public static String viewFor(Class<?> actionClass, String result) throws Exception {
		NodeList actions = descriptor().getElementsByTagName("action");
		for (int i = 0; i < actions.getLength(); i++) {
			Element action = (Element) actions.item(i);
			NodeList views = action.getElementsByTagName("view");
			for (int j = 0; j < views.getLength() && actionClass.getName().equals(action.getAttribute("name")); j++) {
				if (result.equals(((Element) views.item(j)).getAttribute("name"))) {
					return views.item(j).getTextContent().trim();
				}
			}
		}
		throw new IllegalStateException("no view " + result + " for " + actionClass.getName());
	}

	public static String render(Object action, String template) throws Exception {
		VelocityEngine engine = new VelocityEngine();
		engine.setProperty(RuntimeConstants.RESOURCE_LOADER, "class");
		engine.setProperty("class.resource.loader.class", ClasspathResourceLoader.class.getName());
		engine.setProperty(RuntimeConstants.RUNTIME_LOG_LOGSYSTEM_CLASS, NullLogChute.class.getName());
		engine.init();
		VelocityContext context = new VelocityContext();
		// Only the action goes into the Velocity context. Jira also hands its views helpers such
		// as $i18n, and Velocity prints any reference it cannot resolve as written, so a template
		// that uses those helpers shows their raw text here.
		context.put("action", action);
		StringWriter html = new StringWriter();
		engine.getTemplate(template.substring(1)).merge(context, html);
		return html.toString();
	}

	/** A new desk action with the request parameters, each "name=value", set as webwork sets them. */
	public static MyDeskAction deskAction(List<String> parameters) throws Exception {
		MyDeskAction action = (MyDeskAction) create(MyDeskAction.class);
		for (String parameter : parameters) {
			String[] pair = parameter.split("=", 2);
			setParameter(action, pair[0], pair.length > 1 ? pair[1] : "");
		}
		return action;
	}

	/** Sets a request parameter through the action's setter. */
	static void setParameter(Object action, String name, String value) throws Exception {
		String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
		for (Method method : action.getClass().getMethods()) {
			if (method.getName().equals(setter) && method.getParameterTypes().length == 1) {
				Class<?> type = method.getParameterTypes()[0];
				// Only int and boolean setters get a converted value; any other parameter type
				// receives the raw string, so a setter taking a long or an array fails inside
				// invoke, whereas Jira's webwork converts such types before calling the setter.
				method.invoke(action, type == int.class ? Integer.valueOf(value) : type == boolean.class ? Boolean.valueOf(value) : value);
				return;
			}
		}
		throw new IllegalArgumentException("no parameter " + name);
	}
}
