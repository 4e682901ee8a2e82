/*
 * Copies an IssueType's id, name, description, sequence, icon URL, translations and sub-task flag
 * into plain fields. JAXB binds these fields directly, so the bean can be written as a REST body.
 * The source IssueType is kept for server-side callers but left out of the bound output.
 */
package com.drasafen.gearsdesk.beans;

import com.atlassian.jira.issue.issuetype.IssueType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class IssueTypeBean {
	@XmlElement
    private String id;
	@XmlElement
    private String name;
    private String description;
    /**
     * Boxed, so a missing sequence stays null rather than becoming zero.
     */
    private Long sequence;
    
    private String completeIconUrl;
    private String nameTranslation;
    private String descTranslation;
    
    /**
     * Only id, name and subTask carry an explicit XmlElement; the other values are bound through
     * their fields too, so no getter binds a second property of the same name.
     */
    @XmlElement
    private boolean subTask;
    
    /**
     * Marked transient because field access would otherwise try to bind the whole IssueType
     * object; getIssueType is the only way to read it back.
     */
    @XmlTransient
    private final IssueType issueType;
    
    // JAXB builds the bean with this before it fills the fields.
    private IssueTypeBean() {
    	// The field is final, so this constructor must assign it; a bean built here has no
    	// IssueType, and getIssueType returns null.
    	this.issueType=null;
    }
    
    /**
     * Reads every value once, at construction, so later changes seen through the IssueType's
     * getters are not reflected; a null argument throws NullPointerException at the first getter
     * call.
     */
    public IssueTypeBean(IssueType issueType) {
    	this.issueType=issueType;
    	this.id=issueType.getId();
    	this.name=issueType.getName();
    	this.description=issueType.getDescription();
    	this.sequence=issueType.getSequence();
    	this.completeIconUrl=issueType.getCompleteIconUrl();
    	this.nameTranslation=issueType.getNameTranslation();
    	this.descTranslation=issueType.getDescTranslation();
    	this.subTask=issueType.isSubTask();
	}
    
    
	public IssueType getIssueType() {
		return issueType;
	}


	public boolean isSubTask() {
		return subTask;
	}

	public void setSubTask(boolean subTask) {
		this.subTask = subTask;
	}

	public String getDescTranslation() {
		return descTranslation;
	}

	public void setDescTranslation(String descTranslation) {
		this.descTranslation = descTranslation;
	}

	public String getNameTranslation() {
		return nameTranslation;
	}

	public void setNameTranslation(String nameTranslation) {
		this.nameTranslation = nameTranslation;
	}

	public String getCompleteIconUrl() {
		return completeIconUrl;
	}

	public void setCompleteIconUrl(String completeIconUrl) {
		this.completeIconUrl = completeIconUrl;
	}

	public Long getSequence() {
		return sequence;
	}
	public void setSequence(Long sequence) {
		this.sequence = sequence;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
    
}
