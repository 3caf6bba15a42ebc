/*
 * Jackson model of a merchant record, extending ApiBaseModel, with null fields left out of the
 * JSON and the listed properties written first in a fixed order. During reading, unmapped JSON
 * properties holding objects are converted into ApiCreatedBy entries in an insertion-ordered map.
 * On writing, those entries come back out as top-level properties. The payout and acceptance
 * Boolean flags also produce derived "enabled"/"disabled" status strings on output.
 */
package company.tap.commondependencies.ApiModels;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"id", "status", "created", "legacy_created", "object", "live_mode", "api_version", "feature_version",
        "approved_at", "display_name", "business_id", "business_entity_id", "brand_id", "branch_id", "wallet_id", "base_currency"})
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class ApiMerchant extends ApiBaseModel {
    @JsonProperty("legacy_created")
    public Long legacyCreated;

    @JsonProperty("approved_at")
    public Long approvedAt;

    public String display_name;

    // Applies only when bean validation is run on this object; a null or empty string then fails
    // with this message.
    @NotEmpty(message = "Please provide a business_entity_id;")
    public String business_entity_id;

    public String brand_id;

    public String branch_id;

    public String wallet_id;

    public String base_currency;

    public List<String> charge_currenices;

    public ApiWallet wallets;

    public ApiBankAccount bank_account;

    public String settlement_by;

    public ApiSettlement settlement;

    public String country;

    public String email;

    @JsonProperty("signed_in_entity")
    public ApiEntityResponse.ApiSignedInEntity apiSigneInEntity;

    @JsonProperty("is_acceptance_allowed")
    public Boolean isAcceptanceAllowed;

    @JsonProperty("is_payout_allowed")
    public Boolean isPayoutAllowed;

    @JsonProperty("legacy_id")
    public String legacyId;

    @JsonProperty("marketplace")
    public Boolean isMarketPlace;

    @JsonProperty("marketplace_id")
    public String marketPlaceId;

    public ApiOperator operator;

    @JsonProperty("post")
    public Map<String, String> postUrl;

    @JsonProperty("metadata")
    public Map<String, String> metadata;

    @JsonProperty("data_status")
    public ApiMerchantData dataStatus;

    @JsonProperty("data_verification")
    public ApiMerchantData dataVerification;

    @JsonProperty("data_state")
    public String dataState;

    // Ignored so the map is never written as one nested property; the any-getter spreads its
    // entries out flat instead. It starts empty so the any-setter can put into it without a null
    // check.
    @JsonIgnore
    private Map<String, ApiCreatedBy> createdBy = new LinkedHashMap<>();


    @JsonProperty("flags")
    public List<ApiFlag> flags;

    @JsonProperty("terminal_id")
    public String terminalId;

    @JsonProperty("payment_provider")
    public PaymentProvider paymentProvider;

    @JsonProperty("control_by")
    public String controlBy;

    public List<String> platforms;

    public List<ApiTerminal> terminals;

    @JsonProperty("board_id")
    public String boardId;

    @JsonProperty("board_info_id")
    public String boardInfoId;

    @JsonProperty("merchant_platforms")
    public List<MerchantPlatform> merchantPlatforms;

    @Data
    @EqualsAndHashCode(callSuper = false)
    @ToString
    public static class PaymentProvider {
        @JsonProperty("technology_id")
        public String technologyId;

        @JsonProperty("settlement_by")
        public String settlementBy;

    }

    @Data
    @EqualsAndHashCode(callSuper = false)
    @ToString
    public static class MerchantPlatform {
        public String id;
        public String segment;
        public Map<String, Object> brand;
        public List<Map<String, Object>> plugins;

    }

    // An entry stored under key k is serialized as property k beside id, status and the other
    // top-level fields.
    @JsonAnyGetter
    public Map<String, ApiCreatedBy> getCreatedBy() {
        return createdBy;
    }

    @JsonAnySetter
    public void setCreatedBy(String attribute, Object value) {
        // String and Boolean values of unmapped properties are discarded here, so plain scalar
        // extras never enter the map.
        if (value instanceof String || value instanceof Boolean)
            return;
        // A new default mapper is built on each call, so settings of the mapper doing the outer
        // deserialization do not apply to this conversion.
        ObjectMapper mapper = new ObjectMapper();
        // A value that cannot become ApiCreatedBy is skipped silently and reading continues. A
        // repeated key replaces the earlier entry.
        try {
            createdBy.put(attribute, mapper.convertValue(value, ApiCreatedBy.class));
        } catch (Exception ignored) {
        }
    }

    // A null flag returns null, so NON_NULL omits payout_status; true gives "enabled" and false
    // gives "disabled".
    @JsonProperty("payout_status")
    public String getPayoutStatus() {
        if (isPayoutAllowed == null)
            return null;
        else if (Boolean.TRUE.equals(isPayoutAllowed))
            return "enabled";
        return "disabled";
    }

    // Mirrors getPayoutStatus for isAcceptanceAllowed; for example, Boolean.FALSE serializes as
    // "acceptance_status": "disabled".
    @JsonProperty("acceptance_status")
    public String getAcceptanceStatus() {
        if (isAcceptanceAllowed == null)
            return null;
        else if (Boolean.TRUE.equals(isAcceptanceAllowed))
            return "enabled";
        return "disabled";
    }

}
