/*
 * Stand-in for the survey SDK's cloud (no registry serves it): the configuration an API token opens
 * (the forms its property offers) and each form's page.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

/**
 * Under {@code <origin>/survey/}: {@code config} (GET, bearer = {@link #apiKey}) lists the forms as
 * the SDK's Form reads them (formId, name, title, formViewType, templateRemoteUrl); {@code form}
 * (GET, ?formId=) is a form's page, a comment box whose answer (POST) is thanked for.
 */
public final class Survey {
    static final String PATH = "survey";
    /**
     * The one form the property offers: the account menu's feedback page names it, and so does Remote Config's
     * medalliaSurveyIds (the review prompt's survey), whose ids are numbers.
     */
    public static final String FORM_ID = "1001";
    static final String FORM_TITLE = "Give feedback";

    private Survey() {
    }

    /** The API token of this server's property: base64url JSON naming the configuration ("authUrl"). */
    public static String apiKey(String origin) {
        String claims = "{\"propertyId\":1,\"authUrl\":\"" + origin + "/" + PATH + "/config\"}";
        return Base64.getUrlEncoder().withoutPadding().encodeToString(claims.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Remote Config's medalliaSurveyIds as productmodels.SurveyIdResolver reads it: each brand's ids under "brandIds"
     * (by the keys of its BrandSurveyIds), the form as "myAccountId".
     */
    static JsonObject surveyIds() {
        JsonObject ids = new JsonObject();
        ids.addProperty("myAccountId", Integer.valueOf(FORM_ID));
        JsonObject brands = new JsonObject();
        for (String brand : new String[]{"jdWilliams", "simplyBe", "jacamo", "fashionWorld", "ambroseWilson", "homeEssentials", "oxendales"}) {
            brands.add(brand, ids);
        }
        JsonObject o = new JsonObject();
        o.add("brandIds", brands);
        return o;
    }

    static void handle(Call call, String origin) throws IOException {
        List<String> s = call.segments;
        String page = s.size() == 2 ? s.get(1) : "";
        if (page.equals("config") && call.method.equals("GET")) {
            if (!apiKey(origin).equals(call.bearer())) throw new ApiError(401, "UNAUTHORIZED", "Unknown API token");
            JsonObject form = new JsonObject();
            form.addProperty("formId", FORM_ID);
            form.addProperty("name", FORM_TITLE);
            form.addProperty("title", FORM_TITLE);
            form.addProperty("formViewType", "full");
            form.addProperty("templateRemoteUrl", origin + "/" + PATH + "/form");
            JsonArray forms = new JsonArray();
            forms.add(form);
            JsonObject o = new JsonObject();
            o.add("forms", forms);
            call.send(200, o);
        } else if (page.equals("form") && FORM_ID.equals(call.q("formId"))) {
            String body = call.method.equals("POST") ? "<p>Thank you for your feedback.</p>"
                    : "<form method=\"post\" action=\"form?formId=" + FORM_ID + "\"><label for=\"c\">How was your visit?</label>"
                    + "<textarea id=\"c\" name=\"comment\"></textarea><button type=\"submit\">Send</button></form>";
            call.sendText(200, "text/html; charset=utf-8",
                    "<!DOCTYPE html><html><head><title>" + FORM_TITLE + "</title></head><body><h1>" + FORM_TITLE + "</h1>" + body + "</body></html>");
        } else {
            throw ApiError.notFound(call.path);
        }
    }
}
