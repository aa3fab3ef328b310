/*
 * Records the result of a whitelist format check as seven separate boolean flags, all false until
 * set, and an error message that stays null unless setErrorMsg is called.
 */
package com.valdaza.bean.whitelist;

public class WhitelistFormatCheckBean {
    /**
     * Accessors drop the field's is prefix: isPluginIdError() and setPluginIdError() form the
     * JavaBeans property pluginIdError, and the same holds for the port, target and expire date
     * flags.
     */
    private boolean isPluginIdError;
    private boolean isPortError;
    private boolean isTargetError;
    private boolean isExpireDateError;
    /**
     * The doubled prefix keeps these three apart from the flags above; isIsPluginError() and
     * setIsPluginError() yield the property isPluginError, and expire date has no such twin.
     */
    private boolean isIsPluginError;
    private boolean isIsPortError;
    private boolean isIsTargetError;
    private String errorMsg;

    public boolean isPluginIdError() {
        return isPluginIdError;
    }

    public boolean isPortError() {
        return isPortError;
    }

    public boolean isTargetError() {
        return isTargetError;
    }

    public boolean isExpireDateError() {
        return isExpireDateError;
    }

    public boolean isIsPluginError() {
        return isIsPluginError;
    }

    public boolean isIsPortError() {
        return isIsPortError;
    }

    public boolean isIsTargetError() {
        return isIsTargetError;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setPluginIdError(boolean pluginIdError) {
        isPluginIdError = pluginIdError;
    }

    public void setPortError(boolean portError) {
        this.isPortError = portError;
    }

    public void setTargetError(boolean targetError) {
        this.isTargetError = targetError;
    }

    public void setIsPluginError(boolean isPluginError) {
        this.isIsPluginError = isPluginError;
    }

    public void setIsPortError(boolean isPortError) {
        this.isIsPortError = isPortError;
    }

    public void setIsTargetError(boolean isTargetError) {
        this.isIsTargetError = isTargetError;
    }

    public void setExpireDateError(boolean expireDateError) {
        this.isExpireDateError = expireDateError;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
