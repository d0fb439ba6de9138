/*
 * Carries the inputs for copying one published form version into a target folder: who acts, which
 * form key and version to copy, and which folder and group receive the copy. It is a plain mutable
 * holder with getters, setters, a no-argument constructor and an all-fields constructor, and it
 * runs no checks, so any field may be null.
 */
package com.evdevik.lego.common.facade.model.form.param;

public class CopiedPublishedFormParam {

    /**
     * 操作者id
     */
    private String operationUserId;

    /**
     * 表单key
     */
    private String sourceFormKey;

    /**
     * 表单版本
     */
    private String sourceVersion;

    /**
     * 目标文件夹key
     */
    private String targetFolderKey;

    /**
     * 目标组id
     */
    private Long targetGroupId;

    public String getOperationUserId() {
        return operationUserId;
    }

    public String getSourceFormKey() {
        return sourceFormKey;
    }

    public String getSourceVersion() {
        return sourceVersion;
    }

    public String getTargetFolderKey() {
        return targetFolderKey;
    }

    /**
     * Boxed Long, so an unset group reads as null rather than zero.
     */
    public Long getTargetGroupId() {
        return targetGroupId;
    }

    public void setOperationUserId(final String operationUserId) {
        this.operationUserId = operationUserId;
    }

    public void setSourceFormKey(final String sourceFormKey) {
        this.sourceFormKey = sourceFormKey;
    }

    public void setSourceVersion(final String sourceVersion) {
        this.sourceVersion = sourceVersion;
    }

    public void setTargetFolderKey(final String targetFolderKey) {
        this.targetFolderKey = targetFolderKey;
    }

    public void setTargetGroupId(final Long targetGroupId) {
        this.targetGroupId = targetGroupId;
    }

    public CopiedPublishedFormParam() {}

    /**
     * Arguments map one to one onto the fields in declaration order; four String parameters sit
     * side by side, so swapping them still compiles.
     */
    public CopiedPublishedFormParam(final String operationUserId, final String sourceFormKey,
                                    final String sourceVersion, final String targetFolderKey,
                                    final Long targetGroupId) {
        this.operationUserId = operationUserId;
        this.sourceFormKey = sourceFormKey;
        this.sourceVersion = sourceVersion;
        this.targetFolderKey = targetFolderKey;
        this.targetGroupId = targetGroupId;
    }
}
