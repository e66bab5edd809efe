package basic.common.controller;

/**
 * Receives the outcome of a permission request.
 */
public interface IPermissionCallback {

    /**
     * permissions and hasPermission line up by index.
     */
    boolean dealPermissionsRequest(int requestCode, IPermissionEnum.PERMISSION[] permissions, boolean[] hasPermission);
}
