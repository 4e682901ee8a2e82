/*
 * Serves GET gearsdesk/{projectId}/issuetypelist as JSON. It resolves the current user and the
 * project through ServiceDesk, then returns that project's issue types as IssueTypeBeans.
 */
package com.drasafen.gearsdesk.rest;

import com.atlassian.jira.project.Project;
import com.atlassian.jira.user.ApplicationUser;
import com.drasafen.gearsdesk.beans.IssueTypeBean;
import com.drasafen.gearsdesk.service.ServiceDesk;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Path("gearsdesk")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class DeskRestResource {
    private ServiceDesk serviceDesk;

    /**
     * ServiceDesk arrives through the constructor and is the resource's only dependency.
     */
    public DeskRestResource(ServiceDesk serviceDesk)
    {
    	this.serviceDesk=serviceDesk;
        
    }
    @GET
    @Path("/{projectId}/issuetypelist")
    public Response findIssueTypeInProject(@PathParam("projectId") Long projectId){
    	ApplicationUser loggedInUser=serviceDesk.getLoggedInUser();
    	Project project=serviceDesk.getProjectById(projectId);
    	// A user without browse permission gets an empty list, so the response is still 200 OK
    	// rather than an error status.
    	List<IssueTypeBean> issueTypeBeanList= serviceDesk.queryAllIssueTypeList(project, loggedInUser);
		return Response.ok(issueTypeBeanList).build(); 
    }
}
