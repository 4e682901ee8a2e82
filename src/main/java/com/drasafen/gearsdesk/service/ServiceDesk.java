/*
 * Declares the service calls behind the REST resource: project, issue-type and worklog queries for
 * a given user, the time an issue has stood in its current status, and lookups of a project by id
 * and of the current user.
 */
package com.drasafen.gearsdesk.service;

import com.atlassian.jira.issue.Issue;
import com.atlassian.jira.project.Project;
import com.atlassian.jira.user.ApplicationUser;
import com.drasafen.gearsdesk.beans.IssueTypeBean;
import com.drasafen.gearsdesk.beans.ProjectBean;
import com.drasafen.gearsdesk.beans.ViewIssueBean;

import java.util.List;

public interface ServiceDesk 
{
    
    public List<ProjectBean> queryProjectListForUser(ApplicationUser loggedInUser);
    public List<IssueTypeBean> queryAllIssueTypeList(ApplicationUser loginUser);
    public List<IssueTypeBean> queryAllIssueTypeList(Project project,ApplicationUser loginUser);
    public List<ViewIssueBean> queryWorklogListBy(ApplicationUser loggedInUser, String begintime, String endtime);
    public Long queryStandTimeInStatus(Issue issue);
    
    public Project getProjectById(Long projectId); 
    public ApplicationUser getLoggedInUser();
}
