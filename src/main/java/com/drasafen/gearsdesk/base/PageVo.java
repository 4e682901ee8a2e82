package com.drasafen.gearsdesk.base;

/**
 * Paging state of one list: the page asked for, its size, and the total rows that the search
 * found, from which the pager shows the number of pages.
 */
public class PageVo<T> {
	private int currentPage = 1;
	private int pageSize = 20;
	private int totalRows;

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

	/**
	 * The last page holds the rows left over; no rows give no pages.
	 */
	public int getTotalPages() {
		// Worked example: 45 rows at 20 a page give (45 + 19) / 20 = 3 pages. pageSize must be
		// above zero, or this divides by zero.
		return (totalRows + pageSize - 1) / pageSize;
	}
}
