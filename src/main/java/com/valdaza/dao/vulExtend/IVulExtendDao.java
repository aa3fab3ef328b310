/*
 * Declares no methods; it only gives VulExtendDao a type to be injected by.
 */
package com.valdaza.dao.vulExtend;

public interface IVulExtendDao {
}
