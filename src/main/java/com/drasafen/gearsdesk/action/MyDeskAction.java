/*
 * Builds the data for a personal desk page. Each request first counts the user's unresolved
 * assigned and reported issues, then fills one tab chosen by tabId. The tabs run JQL made with the
 * builder API (open work, issues reported, issues once assigned, watched issues) or fetch worklogs
 * through ServiceDesk. Filters come from the request-bound date, issue-type and resolution fields.
 * Each JQL tab gets its sort from buildOrderByQuery before the query is built, and the paged tabs
 * pass pageVo to searchIssue, which records the total count and loads one page. Results go to
 * issueList and viewIssueBeanList for the view.
 */
package com.drasafen.gearsdesk.action;

import com.atlassian.jira.bc.issue.search.SearchService;
import com.atlassian.jira.component.ComponentAccessor;
import com.atlassian.jira.issue.Issue;
import com.atlassian.jira.issue.search.SearchException;
import com.atlassian.jira.issue.search.SearchResults;
import com.atlassian.jira.jql.builder.JqlClauseBuilder;
import com.atlassian.jira.jql.builder.JqlQueryBuilder;
import com.atlassian.jira.user.ApplicationUser;
import com.atlassian.jira.util.JiraDurationUtils;
import com.atlassian.jira.web.bean.PagerFilter;
import com.atlassian.query.Query;
import com.atlassian.query.clause.WasClauseImpl;
import com.atlassian.query.history.HistoryPredicate;
import com.atlassian.query.history.TerminalHistoryPredicate;
import com.atlassian.query.operand.MultiValueOperand;
import com.atlassian.query.operand.SingleValueOperand;
import com.atlassian.query.operator.Operator;
import com.atlassian.query.order.SortOrder;
import com.drasafen.gearsdesk.base.DateUtils;
import com.drasafen.gearsdesk.base.PageVo;
import com.drasafen.gearsdesk.beans.IssueTypeBean;
import com.drasafen.gearsdesk.beans.ProjectBean;
import com.drasafen.gearsdesk.beans.ViewIssueBean;
import com.drasafen.gearsdesk.service.ServiceDesk;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTimeConstants;

public class MyDeskAction extends DeskJiraWebBaseAction{

	// 参数变量
	private String tabId;
	/**
	 * Date strings from the request. Empty means no bound on that side. The created-range pair
	 * goes through DateUtils in myReport, but myAssigned puts it directly into JQL history
	 * predicates, so its format must be one JQL accepts.
	 */
	private String begintime;
	private String endtime;
	private String beginclosedtime;
	private String endclosedtime;
	private String issueTypeId;
	/**
	 * Resolution filter. "true" (any case) selects resolved issues. Any other non-empty value
	 * selects unresolved issues, except in myReport and myWatched, where a closed-date bound
	 * forces resolved. Empty adds no resolution clause.
	 */
	private String resultioned;

	/**
	 * Badge counts, refilled by countIssueAssignee and countIssueReporter on every doMainpage
	 * call, whatever the tab.
	 */
	public long assigneeNum;
	public long reporterNum;
	public long reporterClosedNum;

	private String orderIcon;

	/**
	 * The default "KEY" is sorted by created date in buildOrderByQuery, and with desc true the
	 * newest issues come first.
	 */
	private String orderName = "KEY";
	private boolean desc = true;

	List<ProjectBean> projectList = new ArrayList<ProjectBean>();
	List<IssueTypeBean> issueTypeList = new ArrayList<IssueTypeBean>();
	/**
	 * backlog appends one bean per issue to this list, while worklog replaces the list with the
	 * service's result.
	 */
	List<ViewIssueBean> viewIssueBeanList = new ArrayList<ViewIssueBean>();
	
	private ServiceDesk serviceDesk;
	
	public MyDeskAction(ServiceDesk serviceDesk) {
		this.serviceDesk = serviceDesk;
	}

	public String doExecute() throws Exception {
		return doMainpage();
	}

	public String doMainpage() throws Exception {
		ApplicationUser currUser = this.getLoggedInUser();
		if (StringUtils.isEmpty(begintime) && StringUtils.isEmpty(endtime)
				&& StringUtils.isEmpty(beginclosedtime)
				&& StringUtils.isEmpty(endclosedtime)) {
		}
		// Paging must exist before myReport, myAssigned and myWatched, which hand pageVo to the
		// paged search.
		if (this.pageVo == null) {
			this.pageVo = new PageVo();
			this.pageVo.setCurrentPage(getCurrentPage());
			this.pageVo.setPageSize(getPageSize());
		}
		// Both counts run before the tab dispatch, so the badge numbers are present whichever tab
		// is shown.
		countIssueReporter();
		countIssueAssignee();
		
		// getTabId turns an empty tab into "1". Tab "3", and any id not matched here, runs nothing
		// and leaves issueList as it was.
		if("1".equalsIgnoreCase(getTabId())){
			issueList = backlog(currUser);
		}else if("2".equalsIgnoreCase(getTabId())){
			issueList = myReport(currUser);
		}else if("3".equalsIgnoreCase(getTabId())){
			// this tab runs no query
		}else if("5".equalsIgnoreCase(getTabId())){
			issueList = myAssigned(currUser);
		}else if("6".equalsIgnoreCase(getTabId())){
			issueList = myWatched(currUser);
		}else if("7".equalsIgnoreCase(getTabId())){
			worklog(currUser);
		}
		
		
		return "mainpage";
	}

	/**
	 * Holds the result of the chosen tab. Each tab method builds its own local list, and
	 * doMainpage stores that list here.
	 */
	List<Issue> issueList = new ArrayList<Issue>();

	// 待办
	private List<Issue> backlog(ApplicationUser currUser) {
		// Backlog tab: unresolved issues assigned to the user, loaded without paging. Each issue
		// is also wrapped in a ViewIssueBean that carries its time in the current status as
		// formatted text.
		List<Issue> issueList = new ArrayList<Issue>();
		try {
			JqlQueryBuilder jqlQueryBuilder = JqlQueryBuilder.newBuilder();
			JqlClauseBuilder clauseBuilder = jqlQueryBuilder.where();
			// 未解决
			clauseBuilder.unresolved();
			clauseBuilder.and().assignee().eq(currUser.getName());

			// The sort is added to the parent query builder before clauseBuilder.buildQuery(),
			// which builds the whole query including its ordering. A sort added after that call
			// would not be part of this query.
			buildOrderByQuery(jqlQueryBuilder);
			Query query = clauseBuilder.buildQuery();
			issueList = searchIssue(currUser, query);
			
			JiraDurationUtils jiraDurationUtils = ComponentAccessor.getComponent(JiraDurationUtils.class); 
			
			for (int i = 0; i < issueList.size(); i++) {
				ViewIssueBean viewIssueBean = new ViewIssueBean(issueList.get(i));
				Long time = serviceDesk.queryStandTimeInStatus(issueList.get(i));
				// The service returns milliseconds, and the formatter takes seconds. For example,
				// 90000 ms divided by 1000 gives 90 seconds before formatting.
				viewIssueBean.setDurationStr(jiraDurationUtils.getFormattedDuration(time/DateTimeConstants.MILLIS_PER_SECOND));
				
				viewIssueBeanList.add(viewIssueBean);
				
			}
		} catch (Exception e) {
			// On an exception, the issues already found are still returned, and beans added before
			// the failure stay in viewIssueBeanList.
			e.printStackTrace();
		}
		return issueList;
	}

	// 工作日志
	private void worklog(ApplicationUser currUser) {
		// Fills in default bounds only when both dates are empty. If just one date is given, it is
		// passed on unchanged and the other stays empty.
		if (StringUtils.isEmpty(begintime) && StringUtils.isEmpty(endtime)) {
			begintime = DateUtils.getNextDay(begintime, -14);
			endtime = DateUtils.getDateYmdStr(DateUtils.getEndTimeOfDay(new Date()));
		}
		viewIssueBeanList = serviceDesk.queryWorklogListBy(currUser,begintime,endtime);
	}

	// 报告的
	private List<Issue> myReport(ApplicationUser currUser) {
		// Reported tab: issues the user reported that are now assigned to someone else. The issue
		// type, resolution, resolution-date range and created-date range are added only when their
		// parameters are set.
		List<Issue> issueList = new ArrayList<Issue>();
		try {
			JqlQueryBuilder jqlQueryBuilder = JqlQueryBuilder.newBuilder();
			JqlClauseBuilder clauseBuilder = jqlQueryBuilder.where();
			clauseBuilder.reporter().eq(currUser.getName());
			clauseBuilder.and().assignee().notEq(currUser.getName());

			if (StringUtils.isNotEmpty(issueTypeId)) {
				clauseBuilder.and().issueType(issueTypeId);
			}

			if (StringUtils.isNotEmpty(resultioned)) {
				// Example: resultioned "false" with endclosedtime set still selects resolved
				// issues, because closing dates only make sense for resolved issues. resultioned
				// "false" with no closed dates selects unresolved issues.
				if ("true".equalsIgnoreCase(resultioned)) {
					clauseBuilder.and().resolution().isNotEmpty();
				} else if (StringUtils.isNotEmpty(beginclosedtime) 
						|| StringUtils.isNotEmpty(endclosedtime)) {
					clauseBuilder.and().resolution().isNotEmpty();
				} else if (StringUtils.isEmpty(beginclosedtime) 
						&& StringUtils.isEmpty(endclosedtime)) {
					clauseBuilder.and().resolution().isEmpty();
				}
			}
			
			if (StringUtils.isNotEmpty(beginclosedtime)) {
				// Both closed-date bounds are inclusive over whole days. For example, begin and
				// end on the same day match issues resolved from the start of that day to its end,
				// as computed by DateUtils.
				clauseBuilder.and().resolutionDate().gtEq(DateUtils.getBeginTimeOfDay(beginclosedtime));
			}
			if (StringUtils.isNotEmpty(endclosedtime)) {
				clauseBuilder.and().resolutionDate().ltEq(DateUtils.getEndTimeOfDay(endclosedtime));
			}

			if (StringUtils.isNotEmpty(begintime)) {
				clauseBuilder.and().createdAfter(DateUtils.getBeginTimeOfDay(begintime));
			}
			if (StringUtils.isNotEmpty(endtime)) {
				clauseBuilder.and().created().ltEq(DateUtils.getEndTimeOfDay(endtime));
			}
			
			buildOrderByQuery(jqlQueryBuilder);
			Query query = clauseBuilder.buildQuery();
			// Paged search: pageVo's total row count is set here as well.
			issueList = searchIssue(currUser, query, pageVo);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return issueList;
	}

	// 已分派的
	private List<Issue> myAssigned(ApplicationUser currUser) {
		// Assigned tab: issues the user neither reported nor holds now, but whose assignee history
		// includes the user. The created-date fields here limit when the user held the issue, not
		// when the issue was created.
		List<Issue> issueList = new ArrayList<Issue>();
		try {
			JqlQueryBuilder jqlQueryBuilder = JqlQueryBuilder.newBuilder();
			JqlClauseBuilder clauseBuilder = jqlQueryBuilder.where();
			clauseBuilder.reporter().notEq(currUser.getName());
			clauseBuilder.and().assignee().notEq(currUser.getName());
			// Picks one of four WAS clauses by which date bounds are present: no bound, after
			// begin, before end, or during both.
			if (StringUtils.isEmpty(begintime)
					&& StringUtils.isEmpty(endtime)) {
				// A null predicate leaves the WAS clause without a time limit, so any past
				// assignment to the user matches.
				WasClauseImpl impl = new WasClauseImpl("assignee",
						Operator.WAS,
						new SingleValueOperand(currUser.getName()),
						null);
				clauseBuilder.and().addClause(impl);
			} else if (StringUtils.isNotEmpty(begintime)
					&& StringUtils.isEmpty(endtime)) {
				SingleValueOperand singleValueOperand = new SingleValueOperand(
						begintime);
				HistoryPredicate predicate = new TerminalHistoryPredicate(
						Operator.AFTER, singleValueOperand);
				WasClauseImpl impl = new WasClauseImpl("assignee",
						Operator.WAS,
						new SingleValueOperand(currUser.getName()), predicate);
				clauseBuilder.and().addClause(impl);
			} else if (StringUtils.isEmpty(begintime)
					&& StringUtils.isNotEmpty(endtime)) {
				SingleValueOperand singleValueOperand = new SingleValueOperand(
						endtime + " 23:59");
				HistoryPredicate predicate = new TerminalHistoryPredicate(
						Operator.BEFORE, singleValueOperand);
				WasClauseImpl impl = new WasClauseImpl("assignee",
						Operator.WAS,
						new SingleValueOperand(currUser.getName()), predicate);
				clauseBuilder.and().addClause(impl);
			} else if (StringUtils.isNotEmpty(begintime)
					&& StringUtils.isNotEmpty(endtime)) {
				MultiValueOperand multiValueOperand = new MultiValueOperand(
						begintime, endtime + " 23:59");
				HistoryPredicate predicate = new TerminalHistoryPredicate(
						Operator.DURING, multiValueOperand);
				WasClauseImpl impl = new WasClauseImpl("assignee",
						Operator.WAS,
						new SingleValueOperand(currUser.getName()), predicate);
				clauseBuilder.and().addClause(impl);
			}
			// Unlike myReport and myWatched, any value other than "true" selects unresolved issues
			// here, and closed dates are not read.
			if (StringUtils.isNotEmpty(resultioned)) {
				if ("true".equalsIgnoreCase(resultioned)) {
					clauseBuilder.and().resolution().isNotEmpty();
				} else {
					clauseBuilder.and().resolution().isEmpty();
				}
			}
			if (StringUtils.isNotEmpty(issueTypeId)) {
				clauseBuilder.and().issueType(issueTypeId);
			}

			buildOrderByQuery(jqlQueryBuilder);
			Query query = clauseBuilder.buildQuery();
			issueList = searchIssue(currUser, query, pageVo);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return issueList;
	}

	// 跟进的
	private List<Issue> myWatched(ApplicationUser currUser) {
		// Watched tab: issues with the user among their watchers. It uses the same resolution and
		// closed-date rules as myReport but has no created-date filter.
		List<Issue> issueList = new ArrayList<Issue>();
		try {
			JqlQueryBuilder jqlQueryBuilder = JqlQueryBuilder.newBuilder();
			JqlClauseBuilder clauseBuilder = jqlQueryBuilder.where();
			clauseBuilder.watcher().in(currUser.getName());

			if (StringUtils.isNotEmpty(resultioned)) {
				if ("true".equalsIgnoreCase(resultioned)) {
					clauseBuilder.and().resolution().isNotEmpty();
				} else if (StringUtils.isNotEmpty(beginclosedtime) 
						|| StringUtils.isNotEmpty(endclosedtime)) {
					clauseBuilder.and().resolution().isNotEmpty();
				} else if (StringUtils.isEmpty(beginclosedtime) 
						&& StringUtils.isEmpty(endclosedtime)) {
					clauseBuilder.and().resolution().isEmpty();
				}
			}

			if (StringUtils.isNotEmpty(beginclosedtime)) {
				clauseBuilder.and().resolutionDate().gtEq(DateUtils.getBeginTimeOfDay(beginclosedtime));
			}
			if (StringUtils.isNotEmpty(endclosedtime)) {
				clauseBuilder.and().resolutionDate().ltEq(DateUtils.getEndTimeOfDay(endclosedtime));
			}
			
			if (StringUtils.isNotEmpty(issueTypeId)) {
				clauseBuilder.and().issueType(issueTypeId);
			}

			buildOrderByQuery(jqlQueryBuilder);
			Query query = clauseBuilder.buildQuery();
			issueList = searchIssue(currUser, query, pageVo);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return issueList;
	}

	/**
	 * Maps orderName, ignoring case, to a JQL sort. The true argument makes that field the primary
	 * sort. Both "KEY" and "CREATED" sort by created date. A name not listed here adds no ORDER
	 * BY, so the search's own order applies.
	 */
	private void buildOrderByQuery(JqlQueryBuilder jqlQueryBuilder) {
		if ("KEY".equalsIgnoreCase(getOrderName())) {
			if (isDesc())
				jqlQueryBuilder.orderBy().createdDate(SortOrder.DESC, true);
			else
				jqlQueryBuilder.orderBy().createdDate(SortOrder.ASC, true);
			return;
		}

		if ("ISSUETYPE".equalsIgnoreCase(getOrderName())) {
			if (isDesc())
				jqlQueryBuilder.orderBy().issueType(SortOrder.DESC, true);
			else
				jqlQueryBuilder.orderBy().issueType(SortOrder.ASC, true);
			// Passing false appends created date as a secondary sort, so issues of the same type
			// are listed newest first.
			jqlQueryBuilder.orderBy().createdDate(SortOrder.DESC, false);
			return;
		}

		if ("ISSUESTATUS".equalsIgnoreCase(getOrderName())) {
			if (isDesc())
				jqlQueryBuilder.orderBy().status(SortOrder.DESC, true);
			else
				jqlQueryBuilder.orderBy().status(SortOrder.ASC, true);
			return;
		}

		if ("RESOLUTION".equalsIgnoreCase(getOrderName())) {
			if (isDesc())
				jqlQueryBuilder.orderBy().resolution(SortOrder.DESC, true);
			else
				jqlQueryBuilder.orderBy().resolution(SortOrder.ASC, true);
			jqlQueryBuilder.orderBy().createdDate(SortOrder.DESC, false);
			return;
		}

		if ("CREATED".equalsIgnoreCase(getOrderName())) {
			if (isDesc())
				jqlQueryBuilder.orderBy().createdDate(SortOrder.DESC, true);
			else
				jqlQueryBuilder.orderBy().createdDate(SortOrder.ASC, true);
			return;
		}

		if ("PROJECT".equalsIgnoreCase(getOrderName())) {
			if (isDesc())
				jqlQueryBuilder.orderBy().project(SortOrder.DESC, true);
			else
				jqlQueryBuilder.orderBy().project(SortOrder.ASC, true);
			return;
		}

		if ("UPDATED".equalsIgnoreCase(getOrderName())) {
			if (isDesc())
				jqlQueryBuilder.orderBy().updatedDate(SortOrder.DESC, true);
			else
				jqlQueryBuilder.orderBy().updatedDate(SortOrder.ASC, true);
			return;
		}
	}

	/**
	 * Appends the resolution and issue-type filters to the given builder with and(). The rule
	 * matches the one myAssigned applies itself: only "true" selects resolved issues.
	 */
	private void buildQuery(final JqlClauseBuilder clauseBuilder) {
		if (StringUtils.isNotEmpty(resultioned)) {
			if ("true".equalsIgnoreCase(resultioned)) {
				clauseBuilder.and().resolution().isNotEmpty();
			} else {
				clauseBuilder.and().resolution().isEmpty();
			}
		}

		if (StringUtils.isNotEmpty(issueTypeId)) {
			clauseBuilder.and().issueType(issueTypeId);
		}
	}

	/**
	 * Counts all matches first so pageVo can report the total, then loads one page. The start
	 * offset is (currentPage - 1) * pageSize, for example page 3 at 20 rows starts at 40. If the
	 * search fails, an empty list is returned and the count may already be stored.
	 */
	public List<Issue> searchIssue(ApplicationUser user, Query query,
			PageVo pageVo) {
		List<Issue> issueList = new ArrayList<Issue>();
		try {
			SearchService searchService = ComponentAccessor
					.getComponentOfType(SearchService.class);
			Long retCount = searchService.searchCount(user, query);
			pageVo.setTotalRows(retCount.intValue());
			PagerFilter pagerFilter = PagerFilter.newPageAlignedFilter(
					((pageVo.getCurrentPage() - 1) * pageVo.getPageSize()),
					pageVo.getPageSize());
			SearchResults searchResults = searchService.search(user, query,
					pagerFilter);
			issueList = searchResults.getIssues();
		} catch (SearchException e) {
			e.printStackTrace();
		}
		return issueList;
	}

	/**
	 * Loads every match in one call with the unlimited pager. The backlog tab uses this path.
	 */
	public List<Issue> searchIssue(ApplicationUser user, Query query) {
		List<Issue> issueList = new ArrayList<Issue>();
		try {
			SearchService searchService = ComponentAccessor
					.getComponentOfType(SearchService.class);
			SearchResults searchResults = searchService.search(user, query,
					PagerFilter.getUnlimitedFilter());
			issueList = searchResults.getIssues();
		} catch (SearchException e) {
			e.printStackTrace();
		}
		return issueList;
	}

	/**
	 * Returns 0 when the count search throws a SearchException.
	 */
	public Long searchCountIssue(ApplicationUser user, Query query) {
		Long count = 0L;
		try {
			SearchService searchService = ComponentAccessor
					.getComponentOfType(SearchService.class);
			count = searchService.searchCount(user, query);
		} catch (SearchException e) {
			e.printStackTrace();
		}
		return count;
	}

	/**
	 * Counts the issues with no resolution that are assigned to the logged-in user. It shares the
	 * exception handling of the tab methods, so a failure leaves the previous count in place.
	 */
	private void countIssueAssignee() {
		try {
			JqlQueryBuilder jqlQueryBuilder = JqlQueryBuilder.newBuilder();
			JqlClauseBuilder clauseBuilder = jqlQueryBuilder.where();
			// 问题状态为未解决
			clauseBuilder.resolution().isEmpty();
			clauseBuilder.and().assignee().eq(this.getLoggedInUser().getName());
			Query query = clauseBuilder.buildQuery();
			this.assigneeNum = searchCountIssue(this.getLoggedInUser(), query);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void countIssueReporter() {
		try {
			JqlQueryBuilder jqlQueryBuilder = JqlQueryBuilder.newBuilder();
			JqlClauseBuilder clauseBuilder = jqlQueryBuilder.where();
			// 问题状态为未解决
			clauseBuilder.resolution().isEmpty();
			clauseBuilder.and().reporter().eq(this.getLoggedInUser().getName());
			Query query = clauseBuilder.buildQuery();
			reporterNum = searchCountIssue(this.getLoggedInUser(), query);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Asks the service again on every call, so a list given to setProjectList is replaced the next
	 * time this getter runs. getIssueTypeList behaves the same way.
	 */
	public List<ProjectBean> getProjectList() {
		projectList = serviceDesk.queryProjectListForUser(this.getLoggedInUser());
		return projectList;
	}

	public void setProjectList(List<ProjectBean> projectList) {
		this.projectList = projectList;
	}

	public List<IssueTypeBean> getIssueTypeList() {
		issueTypeList = serviceDesk.queryAllIssueTypeList(this.getLoggedInUser());
		return issueTypeList;
	}

	public void setIssueTypeList(List<IssueTypeBean> issueTypeList) {
		this.issueTypeList = issueTypeList;
	}

	/**
	 * An empty tab becomes "1", and it is stored so the view sees the same tab that doMainpage
	 * dispatched on.
	 */
	public String getTabId() {
		if (StringUtils.isEmpty(tabId)) {
			tabId = "1";
		}
		return tabId;
	}

	public void setTabId(String tabId) {
		this.tabId = tabId;
	}

	public String getBegintime() {
		return begintime;
	}

	public void setBegintime(String begintime) {
		this.begintime = begintime;
	}

	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public String getBeginclosedtime() {
		return beginclosedtime;
	}

	public void setBeginclosedtime(String beginclosedtime) {
		this.beginclosedtime = beginclosedtime;
	}

	public String getEndclosedtime() {
		return endclosedtime;
	}

	public void setEndclosedtime(String endclosedtime) {
		this.endclosedtime = endclosedtime;
	}

	public String getIssueTypeId() {
		return issueTypeId;
	}

	public void setIssueTypeId(String issueTypeId) {
		this.issueTypeId = issueTypeId;
	}

	public long getReporterClosedNum() {
		return reporterClosedNum;
	}

	public void setReporterClosedNum(long reporterClosedNum) {
		this.reporterClosedNum = reporterClosedNum;
	}

	public long getReporterNum() {
		return reporterNum;
	}

	public void setReporterNum(long reporterNum) {
		this.reporterNum = reporterNum;
	}

	public long getAssigneeNum() {
		return assigneeNum;
	}

	public void setAssigneeNum(long assigneeNum) {
		this.assigneeNum = assigneeNum;
	}

	public String getResultioned() {
		return resultioned;
	}

	public void setResultioned(String resultioned) {
		this.resultioned = resultioned;
	}

	public boolean isDesc() {
		return desc;
	}

	public void setDesc(boolean desc) {
		this.desc = desc;
	}

	public String getOrderName() {
		return orderName;
	}

	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}

	public String getOrderIcon() {
		return orderIcon;
	}

	public void setOrderIcon(String orderIcon) {
		this.orderIcon = orderIcon;
	}

	public List<ViewIssueBean> getViewIssueBeanList() {
		return viewIssueBeanList;
	}

	public void setViewIssueBeanList(List<ViewIssueBean> viewIssueBeanList) {
		this.viewIssueBeanList = viewIssueBeanList;
	}

	public List<Issue> getIssueList() {
		return issueList;
	}

	public void setIssueList(List<Issue> issueList) {
		this.issueList = issueList;
	}
	
	
}
