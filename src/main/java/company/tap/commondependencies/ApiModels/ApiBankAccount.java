/*
 * Declares no fields of its own and carries only the shared ApiBaseModel fields.
 */
package company.tap.commondependencies.ApiModels;

public class ApiBankAccount extends ApiBaseModel {
}
