/*
 * Marks scan result deletion results; adds nothing to the inherited DeleteScanData.
 */
package com.valdaza.bean.scan.housekeeping;

public class DeleteScanResultData extends DeleteScanData {
}
