/*
 * Runs LDAP directory searches through JNDI and returns each entry as an ordered map from
 * attribute name to value. An instance is set up with fluent calls (login, select, pageBy). Then
 * search opens the connection lazily on first use and reuses it until close. Without a page size
 * it does one plain search. With a page size it attaches a paged-results control and repeats the
 * search, passing the server's cookie back until none is returned. The static helpers read
 * connection settings from ApEvn and print the results of fixed filters.
 */
package com.valdaza.util.generic;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.PagedResultsControl;
import javax.naming.ldap.PagedResultsResponseControl;

public class LdapSearch implements Closeable {
	private String ldapURL;
	private String domain;
	private Integer pageSize;
	private String username;
	private String password;
	private SearchControls searchControls;
	private LdapContext ctx;
	
	/**
	 * Entry point for manual runs; it only runs the administrator-group query.
	 */
	public static void main(String[] args) throws Exception{
		getCNAdministrator();
	}
	public static void getAll() throws Exception {
		// try-with-resources closes the LDAP context even when the search throws.
		try(LdapSearch s= new LdapSearch(ApEvn.get("ldap.search.url"),ApEvn.get("ldap.search.base"))){
			s.login(ApEvn.get("ldap.search.account"), ApEvn.get("ldap.search.password"))
			.select(SearchControls.SUBTREE_SCOPE,"name,distinguishedName,sn,givenname,mail,telephonenumber,objectClass")
			.pageBy(100);
			List<Map<String, Object>> data  = s.search("(distinguishedName=*)");
			for(Map<String, Object> obj: data) {
				System.out.println(obj);
			}
		}
	}
	public static void getOrganizationalUnits() throws Exception {
		try(LdapSearch s= new LdapSearch(ApEvn.get("ldap.search.url"),ApEvn.get("ldap.search.base"))){
			s.login(ApEvn.get("ldap.search.account"), ApEvn.get("ldap.search.password")).select(SearchControls.SUBTREE_SCOPE,"name,distinguishedName,sn,givenname,mail,telephonenumber,objectClass").pageBy(100);
			List<Map<String, Object>> data  = s.search("(objectClass=organizationalUnit)");
			for(Map<String, Object> obj: data) {
				System.out.println(obj);
			}
		}
	}
	public static void getCNAdministrator() throws Exception {
		try(LdapSearch s= new LdapSearch(ApEvn.get("ldap.search.url"),ApEvn.get("ldap.search.base"))){
			s.login(ApEvn.get("ldap.search.account"), ApEvn.get("ldap.search.password")).select(SearchControls.SUBTREE_SCOPE,"name,distinguishedName,sn,givenname,mail,telephonenumber,objectClass").pageBy(100);
			List<Map<String, Object>> data  = s.search("(&(sAMAccountName=*)(member=CN=Administrator,CN=Users,DC=corp,DC=example))");
			for(Map<String, Object> obj: data) {
				System.out.println(obj);
			}
		}
	}
	
	/**
	 * The domain value is used as the search base name for every query.
	 */
	public LdapSearch(String ldapURL,String domain) {
		this.ldapURL = ldapURL;
		this.domain = domain;
	}
	public LdapSearch pageBy(int pageSize) {
		this.pageSize = pageSize;
		return this;
	}
	public LdapSearch login(String name,String password) {
		this.username = name;
		this.password = password;
		return this;
	}
	public LdapSearch select(int scope,String attributes) {
		// A comma-separated list becomes the attribute names to return, and null keeps the default
		// of returning all attributes. Names are not trimmed, so there must be no spaces around
		// the commas.
		String[] attrAry = attributes == null ? null:attributes.split(",");
		searchControls = new SearchControls();
		searchControls.setSearchScope(scope);
		if(attrAry!=null) {
			searchControls.setReturningAttributes(attrAry);
		}
		return this;
	}
	
	public List<Map<String, Object>> search(String filter)throws Exception {
		// The context is created on the first search and kept, so credentials changed after that
		// first search have no effect.
		if(ctx == null) {
			ctx = getLdapContext();
		}
		// A null pageSize means one unpaged request; calling pageBy switches to the paged loop.
		return pageSize == null ?simpleSearch(filter):pagedSearch(filter);
	}
	@Override
	public void close(){
		if(ctx!=null) {
			try {
				ctx.close();
			} catch (NamingException e) {
				//ignore
			}
		}
	}
	private LdapContext getLdapContext()throws NamingException {
		LdapContext ctx = null;
		Hashtable<String,String> env = new Hashtable<String, String>();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		env.put(Context.PROVIDER_URL, this.ldapURL);
		// Anonymous binding is used only when both name and password are null. If just one is set,
		// simple binding is tried with the other one null.
		if(this.username==null&&this.password==null) {
			env.put(Context.SECURITY_AUTHENTICATION, "none");
		}else {
			env.put(Context.SECURITY_AUTHENTICATION, "simple");
			env.put(Context.SECURITY_PRINCIPAL, this.username);
			env.put(Context.SECURITY_CREDENTIALS, this.password);
		}
		ctx = new InitialLdapContext(env, null);
		System.out.println("Connection Successful.");
		return ctx;
	}
	private List<Map<String, Object>> simpleSearch(String filter) throws NamingException {
		List<Map<String, Object>> data = new ArrayList<>();
		NamingEnumeration<SearchResult> namingEnumeration = ctx.search(this.domain, filter, this.searchControls);
		if(namingEnumeration !=null) {
			try {
				// The enumeration is closed in finally, so the result is released even if reading
				// an entry fails.
				while(namingEnumeration.hasMoreElements()) {
					SearchResult result = namingEnumeration.next();
					data.add(getAttributes(result));
				}
			} finally {
				namingEnumeration.close();
			}
		}
		return data;
	}
	
	private Map<String,Object> getAttributes(SearchResult result) throws NamingException{
		Attributes attrs = result.getAttributes();
		NamingEnumeration<? extends Attribute> allAttrs = attrs.getAll();
		Map<String,Object> ret = new LinkedHashMap<>();
		while(allAttrs.hasMoreElements()) {
			Attribute attr =  allAttrs.next();
			// Single-valued attributes are stored as their raw value object, and multi-valued ones
			// as a list of string forms, so callers must handle both shapes. Example: one mail
			// value gives that value itself, while four objectClass values give a list of four
			// strings.
			if(attr.size()==1) {
				ret.put(attr.getID(),attr.get());
			}else{
				ret.put(attr.getID(), getAttributeValues(attr));		
			}
		}
		return ret;
	}
	
	private List<String> getAttributeValues(Attribute attr) throws NamingException {
		List<String> ret = new LinkedList<>();
		NamingEnumeration<?> allValues = attr.getAll();
		while(allValues.hasMoreElements()) {
			ret.add(allValues.nextElement().toString());
		}
		return ret;
	}
	private List<Map<String, Object>> pagedSearch(String filter)throws Exception {
		List<Map<String,Object>> data = new ArrayList<>();
		System.out.println("Using paged ldap search, pageSize="+pageSize);
		// The control is marked critical, so a server that does not support paging fails the
		// search instead of ignoring the control.
		Control[] requestControls = new Control[] { new PagedResultsControl(pageSize, true) };
		// Request controls set on the context apply to later operations on it, which is how
		// simpleSearch picks up the paging control.
		this.ctx.setRequestControls(requestControls);
		// Each pass fetches one page of at most pageSize entries. For example, 250 matches with
		// pageBy(100) give pages of 100, 100 and 50 before the loop ends.
		do {
			List<Map<String, Object>>  pageResult = simpleSearch(filter);
			data.addAll(pageResult);
			System.out.printf("Page returned %d entries\n", pageResult.size());
		}while(prepareNextPage(ctx));
		System.out.printf("Found a total of %d entries for ldap filter %s\n", data.size(), filter);
		return data;
	}
	private boolean prepareNextPage(LdapContext ldapContext)throws Exception {
		// The response controls of the last search carry the server's paging cookie. If no
		// PagedResultsResponseControl is present, the cookie stays null and paging stops.
		Control[] responseControls = ldapContext.getResponseControls();
		 byte[] cookie = null;
		 if (responseControls != null) {
			 for (Control responseControl : responseControls) {
				 if (responseControl instanceof PagedResultsResponseControl) {
					PagedResultsResponseControl prrc = (PagedResultsResponseControl) responseControl;
					cookie = prrc.getCookie();
				}
			 }
		 }
	     if (cookie == null) {
	          return false;
	     }
	     // create our response control and set the cookie so our next result iteration picks up where we left off
	     ldapContext.setRequestControls(new Control[] {new PagedResultsControl(pageSize, cookie, Control.CRITICAL) });		
		// Returning true makes pagedSearch run the same filter again, now carrying the new cookie.
		return true;
	}
}
