/*
 * Provides a base for web actions. It gives views the logged-in user's name and display name, and
 * the request context path. It carries paging parameters that are used to build a PageVo the first
 * time one is asked for. It answers the OperationContext questions with the view-issue operation
 * and no field values. Request values such as oper and atl_token pass through plain getters and
 * setters for subclasses and templates.
 */
package com.drasafen.gearsdesk.action;

import com.atlassian.jira.issue.customfields.OperationContext;
import com.atlassian.jira.issue.operation.IssueOperation;
import com.atlassian.jira.issue.operation.IssueOperations;
import com.atlassian.jira.web.action.JiraWebActionSupport;
import com.drasafen.gearsdesk.base.PageVo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class DeskJiraWebBaseAction extends JiraWebActionSupport implements
		OperationContext {

	protected String currentUserShowName;
	protected String currentUser;
	protected String baseURL;
	protected PageVo<?> pageVo;
	protected List<?> list;
	protected String atl_token;
	protected String oper;
	/**
	 * Paging defaults: 20 rows per page, starting at page 1. A PageVo built by getPageVo copies
	 * whatever values these hold at that moment.
	 */
	private int pageSize = 20;
	private int currentPage = 1;

	/**
	 * Creates the inherited error list on first use, so this getter never returns null even before
	 * any error is added.
	 */
	public Collection<String> getErrorMessages() {
		if (errorMessages == null) {
			errorMessages = new ArrayList<String>();
		}
		return super.errorMessages;
	}

	@Override
	public Map<String, String> getErrors() {
		return super.getErrors();
	}

	/**
	 * Reloads the name from the logged-in user on each call. For an anonymous request it returns
	 * whatever was last stored, which may be a value set through the setter or null.
	 */
	public String getCurrentUser() {
		if (this.getLoggedInUser() != null) {
			currentUser = this.getLoggedInUser().getName();
		}
		return currentUser;
	}

	public void setCurrentUser(String currentUser) {
		this.currentUser = currentUser;
	}

	/**
	 * Recomputed from the request's context path on every call, so a value given to setBaseURL is
	 * replaced the next time this getter runs.
	 */
	public String getBaseURL() {
		baseURL = getHttpRequest().getContextPath();
		return baseURL;
	}

	public void setBaseURL(String baseURL) {
		this.baseURL = baseURL;
	}

	public String getCurrentUserShowName() {
		currentUserShowName = this.getLoggedInUser().getDisplayName();
		return currentUserShowName;
	}

	public void setCurrentUserShowName(String currentUserShowName) {
		this.currentUserShowName = currentUserShowName;
	}

	/**
	 * Builds the PageVo once, on first call, from currentPage and pageSize. A later change to
	 * either setter does not reach an existing PageVo.
	 */
	public PageVo getPageVo() {
		if (this.pageVo == null) {
			this.pageVo = new PageVo();
			this.pageVo.setCurrentPage(getCurrentPage());
			this.pageVo.setPageSize(getPageSize());
		}
		return pageVo;
	}

	public void setPageVo(PageVo pageVo) {
		this.pageVo = pageVo;
	}

	public List<?> getList() {
		return list;
	}

	public void setList(List<?> list) {
		this.list = list;
	}

	public String getOper() {
		return oper;
	}

	public void setOper(String oper) {
		this.oper = oper;
	}

	public String getAtl_token() {
		return atl_token;
	}

	public void setAtl_token(String atl_token) {
		this.atl_token = atl_token;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
	
	@Override
	public String execute() throws Exception {
		return super.execute();
	}

	@Override
	public Map<String, Object> getFieldValuesHolder() {
		return null;
	}

	@Override
	public IssueOperation getIssueOperation() {
		return IssueOperations.VIEW_ISSUE_OPERATION;
	}


}
