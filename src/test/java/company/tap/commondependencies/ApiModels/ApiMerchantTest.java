/*
 * Runs merchant JSON through a plain Jackson ObjectMapper and a default Bean Validation validator,
 * checking what ApiMerchant reads, writes and rejects. Each test writes its input with single
 * quotes, which read turns into double quotes before parsing. The test then checks the parsed
 * fields directly or the tree produced by written. Together the tests fix the output property
 * order and the dropping of nulls, the status strings derived from two booleans, which keys land
 * in the created-by map, and the business_entity_id message.
 */
package company.tap.commondependencies.ApiModels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.Test;

public class ApiMerchantTest {
    /**
     * No modules or features are configured, so results depend only on the models' own
     * annotations.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * The default factory needs a Bean Validation provider on the test classpath, or this field's
     * initialisation throws.
     */
    private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

    private ApiMerchant read(String json) throws Exception {
        // Every single quote becomes a double quote, so test values cannot hold a literal
        // apostrophe.
        return mapper.readValue(json.replace('\'', '"'), ApiMerchant.class);
    }

    /**
     * A tree lets tests check whether a key is present without depending on the string's key
     * order.
     */
    private JsonNode written(ApiMerchant merchant) {
        return mapper.valueToTree(merchant);
    }

    @Test
    public void readsAndWritesFieldsInOrderWithoutNulls() throws Exception {
        // Keys arrive in a different order from the expected output, so the later exact comparison
        // checks that writing reorders them.
        ApiMerchant merchant = read("{'wallets':{'id':'w1'},'flags':[{'id':'f1','object':'flag'}],"
                + "'payment_provider':{'technology_id':'t1','settlement_by':'s1'},'signed_in_entity':{'id':'e1'},"
                + "'legacy_id':'l1','business_id':'b1','display_name':'Shop','live_mode':false,'created':7,'id':'m1'}");
        assertEquals("m1", merchant.id);
        assertEquals(Long.valueOf(7), merchant.created);
        assertEquals("l1", merchant.legacyId);
        assertEquals("flag", merchant.flags.get(0).object);
        // The JSON key signed_in_entity is read into the field apiSigneInEntity.
        assertEquals("e1", merchant.apiSigneInEntity.id);

        // This is an exact string match, so any reordering or any null field written out fails it;
        // nested flags and payment_provider keep only the keys that were set.
        assertEquals(("{'id':'m1','created':7,'live_mode':false,'display_name':'Shop','business_id':'b1',"
                + "'wallets':{'id':'w1'},'signed_in_entity':{'id':'e1'},'legacy_id':'l1','flags':[{'id':'f1','object':'flag'}],"
                + "'payment_provider':{'technology_id':'t1','settlement_by':'s1'}}").replace('\'', '"'),
                mapper.writeValueAsString(merchant));
    }

    @Test
    public void derivesPayoutAndAcceptanceStatus() throws Exception {
        // A true flag is written as enabled and a false flag as disabled.
        JsonNode json = written(read("{'is_payout_allowed':true,'is_acceptance_allowed':false}"));
        assertEquals("enabled", json.get("payout_status").asText());
        assertEquals("disabled", json.get("acceptance_status").asText());

        // With both flags absent, neither status key is written at all.
        json = written(read("{}"));
        assertFalse(json.has("payout_status"));
        assertFalse(json.has("acceptance_status"));
    }

    @Test
    public void keepsUnknownCreatedByObjectsAtTopLevel() throws Exception {
        ApiMerchant merchant = read("{'created_by':{'id':'u1','object':'user'},'note':'x','active':true,"
                + "'count':5,'tags':['a'],'owner':{'name':'n'},'email':'a@b.c'}");
        // Only created_by ends up in the created-by map; the other unmatched keys are not
        // collected there.
        assertEquals(List.of("created_by"), List.copyOf(merchant.getCreatedBy().keySet()));
        assertEquals("a@b.c", merchant.email);

        JsonNode json = written(merchant);
        assertEquals("u1", json.get("created_by").get("id").asText());
        assertEquals("user", json.get("created_by").get("object").asText());
        // The assert message names the key that leaked, including a camelCase createdBy.
        for (String dropped : List.of("note", "active", "count", "tags", "owner", "createdBy"))
            assertFalse(dropped, json.has(dropped));
    }

    @Test
    public void requiresBusinessEntityId() throws Exception {
        // A missing key and an empty string both produce one identical message, trailing semicolon
        // included.
        for (String json : List.of("{}", "{'business_entity_id':''}"))
            assertEquals(List.of("Please provide a business_entity_id;"), violations(read(json)));
        // A non-empty id clears every violation, so no other constraint fires on otherwise empty
        // input.
        assertTrue(violations(read("{'business_entity_id':'be1'}")).isEmpty());
    }

    private List<String> violations(ApiMerchant merchant) {
        // Messages come back in the validator's set order, which only matters if more than one is
        // expected.
        return validator.validate(merchant).stream().map(ConstraintViolation::getMessage).collect(Collectors.toList());
    }
}
