/*
 * Plugin details as plain text fields, plus two Long timestamps and a nested Family. Several
 * accessor names use a lowercase tail, such as getSourcefile for sourceFile. By JavaBeans naming
 * those properties are therefore "sourcefile", "requiredports" and so on, while exploitAvailable,
 * cvssV3BaseScore, cvssV3TemporalScore, pluginPubDate and pluginModDate keep camel case.
 */
package com.valdaza.bean.mware;

//插件响应

public class PluginResponse 
{
	private String id;
	private String name;
	private String description;
	private String type;
	private String copyright;
	private String version;
	private String sourceFile;
	private String dependencies;
	private String requiredPorts;
	private String requiredUDPPorts;
	private String cpe;
	private String srcPort;
	private String dstPort;
	private String protocol;
	private String riskFactor;
	private String solution;
	private String exploitAvailable;
	private String seeAlso;
	private String synopsis;
	private String checkType;
	private String exploitEase;
	private String exploitFrameworks;
	private String cvssVector;
	private String cvssVectorBF;
	/**
	 * The scores are strings, so "7.5" has to be parsed before it can be sorted or compared as a
	 * number.
	 */
	private String baseScore;
	private String temporalScore;
	private String cvssV3BaseScore;
	private String cvssV3TemporalScore;
	private String stigSeverity;
	/**
	 * Only the two plugin dates are Longs; patchPubDate, patchModDate, vulnPubDate and
	 * modifiedTime stay strings, so the date fields need different handling.
	 */
	private Long pluginPubDate;
	private Long pluginModDate;
	private String patchPubDate;
	private String patchModDate;
	private String vulnPubDate;
	private String modifiedTime;
	private String md5;
	private String source;
	private String xrefs;
	/**
	 * Family is held by reference, as set.
	 */
	private Family family;

	public void setId(String id)
	{
		this.id = id;
	}

	public String getId()
	{
		return id;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getDescription()
	{
		return description;
	}

	public void setType(String type)
	{
		this.type = type;
	}
	
	public String getType() {
		return type;
	}

	public void setCopyright(String copyright) 
	{
		this.copyright = copyright;
	}

	public String getCopyright()
	{
		return copyright;
	}

	public void setVersion(String version)
	{
		this.version = version;
	}

	public String getVersion()
	{
		return version;
	}

	/**
	 * The property name is "sourcefile", not "sourceFile", because the accessor after "set"/"get"
	 * is "Sourcefile".
	 */
	public void setSourcefile(String sourceFile)
	{
		this.sourceFile = sourceFile;
	}

	public String getSourcefile()
	{
		return sourceFile;
	}
	

	public void setDependencies(String dependencies)
	{
		this.dependencies = dependencies;
	}

	public String getDependencies() 
	{
		return dependencies;
	}

	/**
	 * The same lowercase-tail naming gives the properties "requiredports" and "requiredudpports".
	 */
	public void setRequiredports(String requiredPorts)
	{
		this.requiredPorts = requiredPorts;
	}

	public String getRequiredports()
	{
		return requiredPorts;
	}

	public void setRequiredudpports(String requiredUDPPorts)
	{
		this.requiredUDPPorts = requiredUDPPorts;
	}

	public String getRequiredudpports() 
	{
		return requiredUDPPorts;
	}

	public void setCpe(String cpe) 
	{
		this.cpe = cpe;
	}

	public String getCpe()
	{
		return cpe;
	}

	/**
	 * srcPort and dstPort are strings, with properties "srcport" and "dstport".
	 */
	public void setSrcport(String srcPort)
	{
		this.srcPort = srcPort;
	}

	public String getSrcport() 
	{
		return srcPort;
	}

	public void setDstport(String dstPort) 
	{
		this.dstPort = dstPort;
	}

	public String getDstport()
	{
		return dstPort;
	}

	public void setProtocol(String protocol) 
	{
		this.protocol = protocol;
	}

	public String getProtocol() 
	{
		return protocol;
	}

	/**
	 * Named as property "riskfactor"; the value is stored as is.
	 */
	public void setRiskfactor(String riskFactor)
	{
		this.riskFactor = riskFactor;
	}

	public String getRiskfactor()
	{
		return riskFactor;
	}

	public void setSolution(String solution) 
	{
		this.solution = solution;
	}

	public String getSolution() 
	{
		return solution;
	}
	

	/**
	 * This pair keeps camel case, so the property stays "exploitAvailable".
	 */
	public void setExploitAvailable(String exploitAvailable) 
	{
		this.exploitAvailable = exploitAvailable;
	}

	public String getExploitAvailable() 
	{
		return exploitAvailable;
	}

	/**
	 * Property "seealso".
	 */
	public void setSeealso(String seeAlso) 
	{
		this.seeAlso = seeAlso;
	}

	public String getSeealso() 
	{
		return seeAlso;
	}

	public void setSynopsis(String synopsis) 
	{
		this.synopsis = synopsis;
	}

	public String getSynopsis() 
	{
		return synopsis;
	}
	
	/**
	 * Property "checktype".
	 */
	public void setChecktype(String checkType) 
	{
		this.checkType = checkType;
	}

	public String getChecktype() 
	{
		return checkType;
	}

	public void setExploitease(String exploitEase)
	{
		this.exploitEase = exploitEase;
	}

	public String getExploitease() {
		return exploitEase;
	}

	public void setExploitframeworks(String exploitFrameworks) 
	{
		this.exploitFrameworks = exploitFrameworks;
	}

	public String getExploitframeworks()
	{
		return exploitFrameworks;
	}

	/**
	 * Properties "cvssvector" and, below, "cvssvectorbf" for the cvssVectorBF field.
	 */
	public void setCvssvector(String cvssVector)
	{
		this.cvssVector = cvssVector;
	}

	public String getCvssvector()
	{
		return cvssVector;
	}

	public void setCvssvectorbf(String cvssVectorBF)
	{
		this.cvssVectorBF = cvssVectorBF;
	}

	public String getCvssvectorbf()
	{
		return cvssVectorBF;
	}

	/**
	 * Properties "basescore" and "temporalscore", while the V3 pair below keeps "cvssV3BaseScore".
	 */
	public void setBasescore(String baseScore) 
	{
		this.baseScore = baseScore;
	}

	public String getBasescore() 
	{
		return baseScore;
	}

	public void setTemporalscore(String temporalScore) 
	{
		this.temporalScore = temporalScore;
	}

	public String getTemporalscore()
	{
		return temporalScore;
	}

	public void setCvssV3BaseScore(String cvssV3BaseScore)
	{
		this.cvssV3BaseScore = cvssV3BaseScore;
	}

	public String getCvssV3BaseScore()
	{
		return cvssV3BaseScore;
	}

	public void setCvssV3TemporalScore(String cvssV3TemporalScore)
	{
		this.cvssV3TemporalScore = cvssV3TemporalScore;
	}

	public String getCvssV3TemporalScore() 
	{
		return cvssV3TemporalScore;
	}

	/**
	 * Property "stigseverity".
	 */
	public void setStigseverity(String stigSeverity) 
	{
		this.stigSeverity = stigSeverity;
	}

	public String getStigseverity() 
	{
		return stigSeverity;
	}

	/**
	 * Passing null clears the date, since the field is a boxed Long.
	 */
	public void setPluginPubDate(Long pluginPubDate)
	{
		this.pluginPubDate = pluginPubDate;
	}

	public Long getPluginPubDate() 
	{
		return pluginPubDate;
	}

	public void setPluginModDate(Long pluginModDate)
	{
		this.pluginModDate = pluginModDate;
	}

	public Long getPluginModDate() 
	{
		return pluginModDate;
	}
	
	/**
	 * The patch and vuln dates are text with properties "patchpubdate", "patchmoddate" and
	 * "vulnpubdate".
	 */
	public void setPatchpubdate(String patchPubDate) 
	{
		this.patchPubDate = patchPubDate;
	}

	public String getPatchpubdate()
	{
		return patchPubDate;
	}

	public void setPatchmoddate(String patchModDate)
	{
		this.patchModDate = patchModDate;
	}

	public String getPatchmoddate() 
	{
		return patchModDate;
	}

	public void setVulnpubdate(String vulnPubDate) 
	{
		this.vulnPubDate = vulnPubDate;
	}

	public String getVulnpubdate()
	{
		return vulnPubDate;
	}

	/**
	 * Property "modifiedtime", held as text, unlike the Long plugin dates.
	 */
	public void setModifiedtime(String modifiedTime)
	{
		this.modifiedTime = modifiedTime;
	}

	public String getModifiedtime()
	{
		return modifiedTime;
	}

	public void setMd5(String md5) 
	{
		this.md5 = md5;
	}

	public String getMd5()
	{
		return md5;
	}

	public void setSource(String source) 
	{
		this.source = source;
	}

	public String getSource() 
	{
		return source;
	}

	public void setXrefs(String xrefs) 
	{
		this.xrefs = xrefs;
	}

	public String getXrefs() 
	{
		return xrefs;
	}

	public void setFamily(Family family) 
	{
		this.family = family;
	}

	public Family getFamily() 
	{
		return family;
	}

}
