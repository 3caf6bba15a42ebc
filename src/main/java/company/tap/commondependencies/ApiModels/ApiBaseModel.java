package company.tap.commondependencies.ApiModels;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * The fields every API object carries. ApiMerchant's property order names them; the nested models
 * extend this class, and null fields are left out of their output too.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class ApiBaseModel {
    public String id;

    public String status;

    /**
     * These are wrapper types, not primitives, so an absent value stays null and is omitted. An
     * explicit false or 0 is still written.
     */
    public Long created;

    public String object;

    @JsonProperty("live_mode")
    public Boolean liveMode;

    @JsonProperty("api_version")
    public String apiVersion;

    @JsonProperty("feature_version")
    public String featureVersion;

    @JsonProperty("business_id")
    public String businessId;
}
