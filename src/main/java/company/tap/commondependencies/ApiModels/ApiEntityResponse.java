/*
 * Only a holder for the nested ApiSignedInEntity, which adds nothing to ApiBaseModel.
 */
package company.tap.commondependencies.ApiModels;

public class ApiEntityResponse {
    public static class ApiSignedInEntity extends ApiBaseModel {
    }
}
