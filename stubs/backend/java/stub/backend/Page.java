/*
 * Paging of the backend stand-in's lists: page numbers start at 1.
 */
package stub.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Page {

    static final int DEFAULT_SIZE = 10;

    private Page() {
    }

    static <T> List<T> slice(List<T> all, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int maxPage(int total, int size) {
        return Math.max(1, (total + size - 1) / size);
    }

    /** VideoListVO / VideoListModule: {list, page, maxPage}. */
    static Map<String, Object> videoList(List<?> all, int page, int size) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", slice(all, page, size));
        m.put("page", page);
        m.put("maxPage", maxPage(all.size(), size));
        return m;
    }

    /** InfoListVO: {info, page, maxPage, totalCount}. */
    static Map<String, Object> infoList(List<?> all, int page, int size) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("info", slice(all, page, size));
        m.put("page", page);
        m.put("maxPage", maxPage(all.size(), size));
        m.put("totalCount", all.size());
        return m;
    }

    /** RowListVO / PageModel: {rows, pages, total}. */
    static Map<String, Object> rows(List<?> all, int page, int size) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("rows", slice(all, page, size));
        m.put("pages", maxPage(all.size(), size));
        m.put("total", all.size());
        return m;
    }
}
