/*
 * Implements ServiceDesk on top of Jira managers passed to the constructor, turning Jira objects
 * into beans for the REST layer. queryProjectListForUser and the per-project issue-type query
 * apply the BROWSE_PROJECTS permission first, so callers get only what the user may browse, or an
 * empty list. Worklog rows are read straight from the Worklog entity through OfBizDelegator and
 * joined to their issues one at a time. The status-time query reads the issue's status change
 * history.
 */
package com.drasafen.gearsdesk.service;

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
import com.atlassian.jira.security.PermissionManager;
import com.atlassian.jira.security.plugin.ProjectPermissionKey;
import com.atlassian.jira.user.ApplicationUser;
import com.atlassian.jira.user.UserProjectHistoryManager;
import com.atlassian.jira.util.JiraDurationUtils;
import com.google.common.base.Function;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.drasafen.gearsdesk.base.DateUtils;
import com.drasafen.gearsdesk.beans.IssueTypeBean;
import com.drasafen.gearsdesk.beans.ProjectBean;
import com.drasafen.gearsdesk.beans.ViewIssueBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

import org.ofbiz.core.entity.EntityConditionList;
import org.ofbiz.core.entity.EntityExpr;
import org.ofbiz.core.entity.EntityOperator;
import org.ofbiz.core.entity.GenericValue;

public class ServiceDeskImpl implements ServiceDesk 
{
	/**
	 * Permission key handed to getProjects in queryProjectListForUser; the per-project check uses
	 * Jira's own ProjectPermissions constant instead.
	 */
	public static final ProjectPermissionKey BROWSE_PROJECTS=new ProjectPermissionKey("BROWSE_PROJECTS");
    
    private static final String ALL = "all";
    private static final String NONE = "none";
    private static final String RECENT = "recent";

    private Long PROJECT_DEFAULT_AVATAR_ID;
	private IssueTypeService issueTypeService;
	private ProjectManager projectManager;
	private PermissionManager permissionManager;
    private UserProjectHistoryManager projectHistoryManager;
	private IssueTypeSchemeManager issueTypeSchemeManager;
	private ChangeHistoryManager changeHistoryManager;
	private OfBizDelegator ofBizDelegator;
	private IssueManager issueManager;

    public ServiceDeskImpl(IssueTypeSchemeManager issueTypeSchemeManager,
    		UserProjectHistoryManager projectHistoryManager,
    		PermissionManager permissionManager,
    		ProjectManager projectManager,
    		IssueTypeService issueTypeService,
    		ChangeHistoryManager changeHistoryManager,
    		OfBizDelegator ofBizDelegator,
    		IssueManager issueManager
    		)
    {
    	this.issueTypeSchemeManager=issueTypeSchemeManager;
    	this.projectHistoryManager=projectHistoryManager;
    	this.permissionManager=permissionManager;
    	this.projectManager=projectManager;
    	this.issueTypeService=issueTypeService;
    	this.changeHistoryManager=changeHistoryManager;
    	this.ofBizDelegator=ofBizDelegator;
    	this.issueManager=issueManager;
        
    }
    
    
	@Override
	public List<ViewIssueBean> queryWorklogListBy(ApplicationUser user, String begintime, String endtime) 
	{
    	List<ViewIssueBean> viewIssueBeanList=new ArrayList<ViewIssueBean>();
    	
    	List<EntityExpr> conditionList = new ArrayList<EntityExpr>();
		// Matches worklogs by comparing the author column with the user's name; a null user throws
		// here before any query runs.
		EntityExpr authorExpr=new EntityExpr("author", EntityOperator.EQUALS, user.getName());

		// Both bounds are inclusive and come from DateUtils for the given begin and end strings,
		// so a row whose startdate equals either bound is kept.
		EntityExpr beginExpr=new EntityExpr("startdate", EntityOperator.GREATER_THAN_EQUAL_TO, DateUtils.getBeginTimestampOfDay(begintime));
		EntityExpr endExpr=new EntityExpr("startdate", EntityOperator.LESS_THAN_EQUAL_TO, DateUtils.getEndTimestampOfDay(endtime));
		
		conditionList.add(beginExpr);
		conditionList.add(authorExpr);
		conditionList.add(endExpr);
		
		// The three conditions are joined with AND, so their order in the list does not change the
		// result.
		EntityConditionList conditions=new EntityConditionList(conditionList, EntityOperator.AND);
		
		List<String> orderByList=new ArrayList<String>();
		// Newest start date first, and the returned beans keep that order.
		orderByList.add("startdate desc");
		
		List<GenericValue> worklogList=ofBizDelegator.findByCondition("Worklog", conditions, null, orderByList);
		
		JiraDurationUtils jiraDurationUtils=ComponentAccessor.getComponent(JiraDurationUtils.class);
		for(GenericValue genericValue:worklogList)
		{
			Long issueId=genericValue.getLong("issue");
			String author=genericValue.getString("author");
			Long timeworked=genericValue.getLong("timeworked");
			String body=genericValue.getString("body");
			Date created=genericValue.getTimestamp("created");
			Date startdate=genericValue.getTimestamp("startdate");
			
			try
			{
			    // Each row is resolved to its issue separately. A missing issue skips the row, and
			    // any exception is printed and skips only that row, so one bad row never empties
			    // the whole result.
			    Issue issue=this.issueManager.getIssueObject(issueId);
			    if(issue!=null)
			    {
			    	ViewIssueBean viewIssueBean=new ViewIssueBean(issue);
			    	viewIssueBean.setAuthor(author);
			    	viewIssueBean.setCreated(created);
			    	viewIssueBean.setStartdate(startdate);
			    	viewIssueBean.setWorklogbody(body);
			    	viewIssueBean.setDuration(timeworked);
			    	// timeworked is kept raw as the duration and is also formatted as text by
			    	// JiraDurationUtils, which is fetched once before the loop.
			    	viewIssueBean.setDurationStr(jiraDurationUtils.getFormattedDuration(timeworked));
			    	viewIssueBeanList.add(viewIssueBean);
			    }
			}catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		
		return viewIssueBeanList;
	}

	// Milliseconds since the last status change, or since creation if the status never changed
	public Long queryStandTimeInStatus(Issue issue) 
	{
		Date currDate = new Date();
		Date created = issue.getCreated();
		// Takes the last item of the status change list as the most recent change. For example,
		// created at 1,000 ms, status changes at 2,000 and 3,500, and now at 5,000 gives 5,000 −
		// 3,500 = 1,500.
		List<ChangeItemBean> changeItemList = this.changeHistoryManager.getChangeItemsForField(issue, "status");
		// A null or empty history falls back to the creation time: created at 1,000 and now at
		// 5,000 gives 4,000.
		if (changeItemList == null || changeItemList.size() == 0) 
		{
			return currDate.getTime() - created.getTime();
		} 
		else 
		{			
			return currDate.getTime() - changeItemList.get(changeItemList.size()-1).getCreated().getTime();
		}
	}
    
	@Override
	public List<ProjectBean> queryProjectListForUser(ApplicationUser loggedInUser)
	{
		// Asks Jira for every project the user may browse; the beans are then built from that
		// collection.
		Collection<Project> allProjects= permissionManager.getProjects(BROWSE_PROJECTS, loggedInUser);
		// transform is lazy, so each ProjectBean is built only while newArrayList copies the view.
		// Null projects map to null and the notNull filter drops them, so the list has no null
		// entries.
		return Lists.newArrayList(Iterables.filter(
		            Iterables.transform(allProjects, new Function<Project, ProjectBean>()
		            {
		                public ProjectBean apply(@Nullable Project project)
		                {
		                    return project==null ? null : new ProjectBean(project);
		                }
		            }), Predicates.notNull()));
	}

	@Override
	public List<IssueTypeBean> queryAllIssueTypeList(ApplicationUser loginUser) 
	{
		
		List<IssueTypeBean> issueTypeList=new ArrayList<IssueTypeBean>();
		
		// Takes whatever issue types the service returns for this user, across all projects, and
		// wraps each in a bean in iteration order.
		Iterable<IssueType> issueTypeIterable = this.issueTypeService.getIssueTypes(loginUser);
		Iterator<IssueType> issueTypeIterator = issueTypeIterable.iterator();
		while (issueTypeIterator.hasNext()) {
			issueTypeList.add(new IssueTypeBean(issueTypeIterator.next()));
		}
		return issueTypeList;
	}
	
	

	@Override
	public List<IssueTypeBean> queryAllIssueTypeList(Project project,ApplicationUser loginUser) 
	{
		List<IssueTypeBean> issueTypeList=new ArrayList<IssueTypeBean>();
		
		// Permission is checked before the scheme is read; without it the method returns the empty
		// list and never asks for the project's issue types.
		boolean have = permissionManager.hasPermission(ProjectPermissions.BROWSE_PROJECTS, project, loginUser);
		if(have)
		{
			// Types come from the project's issue type scheme and are wrapped in the order the
			// collection iterates.
			Collection<IssueType> issueTypeCollection = this.issueTypeSchemeManager.getIssueTypesForProject(project);
			Iterator<IssueType> issueTypeIterator = issueTypeCollection.iterator();
			while (issueTypeIterator.hasNext()) {
				issueTypeList.add(new IssueTypeBean(issueTypeIterator.next()));
			}
			
			return issueTypeList;
		}else{
			
			return issueTypeList;
		}
	}

	@Override
	public Project getProjectById(Long projectId) {
		return this.projectManager.getProjectObj(projectId);
	}

	@Override
	public ApplicationUser getLoggedInUser() {
		// Reads the user from Jira's authentication context for the current request rather than
		// from any stored state.
		return ComponentAccessor.getJiraAuthenticationContext().getLoggedInUser();
	}

	
}
