/*
 * Declares no fields or methods, so instances carry no state at all.
 */
package com.valdaza.bean.vul;

public class CurDeviceInfoDescriptionBean {
	
}
