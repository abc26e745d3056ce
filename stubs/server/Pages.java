/*
 * Part of the local API stand-in server (see ApiStubServer): the small HTML pages the seeded data
 * links to (service terms, privacy policy, company introduction, order and solution share pages).
 * Texts come from the seed's "pages" object; order and solution pages are built from the state.
 */
package server;

import com.google.gson.JsonObject;

final class Pages {

    private Pages() {
    }

    static String page(ApiStubServer s, String name, Req r) {
        Store st = s.store;
        synchronized (st) {
            JsonObject company = st.company(r.param("companyOnlyId"));
            String brand = Json.string(company, "brandName", "");
            switch (name) {
                case "service.html":
                case "privacy.html":
                case "about.html": {
                    String key = name.substring(0, name.indexOf('.'));
                    JsonObject p = Json.obj(st.single("pages"), key);
                    if (p == null) return null;
                    return html(Json.string(p, "title", key), Json.string(p, "body", "").replace("{brand}", esc(brand)));
                }
                case "order.html": {
                    JsonObject o = st.byId("orders", r.param("onlyId"));
                    if (o == null) return null;
                    JsonObject c = st.byId("customers", Json.string(o, "customerOnlyId"));
                    StringBuilder b = new StringBuilder("<p>客户：").append(esc(Json.string(c, "name", ""))).append("</p><ul>");
                    for (JsonObject l : st.where("orderLines", x -> Json.string(o, "onlyId").equals(Json.string(x, "orderOnlyId")))) {
                        b.append("<li>").append(esc(Json.string(l, "productName", ""))).append(' ').append(esc(Json.string(l, "skuModel", "")))
                                .append(" × ").append(Json.integer(l, "number", 1)).append("</li>");
                    }
                    return html(brand + " 订单", b.append("</ul>").toString());
                }
                case "solution.html": {
                    JsonObject so = st.byId("solutions", r.param("onlyId"));
                    if (so == null) return null;
                    return html(Json.string(so, "name", ""), "<p>" + esc(Json.string(so, "description", "")) + "</p>");
                }
                default:
                    return null;
            }
        }
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
