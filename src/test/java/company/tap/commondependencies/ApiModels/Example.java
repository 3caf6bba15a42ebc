package company.tap.commondependencies.ApiModels;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;

/**
 * Reads the merchant JSON file named by the first argument, prints each validation message, then
 * prints the merchant written back as JSON.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        // Needs a path in args[0]; with no argument, this throws ArrayIndexOutOfBoundsException.
        ApiMerchant merchant = mapper.readValue(new File(args[0]), ApiMerchant.class);
        for (ConstraintViolation<ApiMerchant> violation
                : Validation.buildDefaultValidatorFactory().getValidator().validate(merchant))
            System.out.println(violation.getMessage());
        // Printed even when there are violations, since validation only reports.
        System.out.println(mapper.writerWithDefaultPrettyPrinter().writeValueAsString(merchant));
    }
}
