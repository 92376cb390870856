// Stand-in for Firebase NodeUtilities.NodeFromJSON: plain values, maps and lists to nodes.
package nodes;

import database.InvalidDataException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import snapshot.BlankNode;
import snapshot.DoubleValueNode;
import snapshot.LongValueNode;
import snapshot.PendingValueNode;
import snapshot.TextNode;
import snapshot.TreeNode;

public final class NodeFactory {
    private NodeFactory() {
    }

    public static TreeNode fromObject(Object value, TreeNode priority) {
        if (value instanceof List) {
            Map<String, Object> m = new LinkedHashMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) m.put(String.valueOf(i), list.get(i));
            value = m;
        }
        if (value instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) value;
            if (m.containsKey(".priority")) priority = fromObject(m.get(".priority"), BlankNode.INSTANCE);
            if (m.containsKey(".sv")) return new PendingValueNode(m, priority);
            if (m.containsKey(".value")) {
                value = m.get(".value");
            } else {
                Map<String, Object> kids = new LinkedHashMap<>();
                for (Map.Entry<?, ?> e : m.entrySet()) {
                    String key = String.valueOf(e.getKey());
                    TreeNode child = key.startsWith(".") ? BlankNode.INSTANCE : fromObject(e.getValue(), BlankNode.INSTANCE);
                    // Only each child's plain value is kept, so child priorities are lost;
                    // Firebase keeps every child as a node with its own priority.
                    if (!child.isEmpty()) kids.put(key, child.getValue());
                }
                return kids.isEmpty() ? BlankNode.INSTANCE : new TreeNode(kids, priority) { };
            }
        }
        if (value == null) return BlankNode.INSTANCE;
        if (value instanceof String) return new TextNode((String) value, priority);
        if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return new LongValueNode(((Number) value).longValue(), priority);
        }
        if (value instanceof Double || value instanceof Float) return new DoubleValueNode(((Number) value).doubleValue(), priority);
        if (value instanceof Boolean) return new TreeNode(value, priority) { };
        throw new InvalidDataException("Failed to parse node with class " + value.getClass());
    }
}
