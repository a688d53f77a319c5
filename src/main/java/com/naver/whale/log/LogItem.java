package com.naver.whale.log;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 로그 아이템
 * <br>
 * editor 인터페이스를 이용해 생성할 수 있다.
 * <br>
 * 생성 예:
 * <pre>
 * LogItem logItem = LogItem.create(
 *     node -> {
 *         node.getByPath("context.window").setValue(2);
 *         node.getByPath("context.labels.0").setValue("child1");
 *         node.getByPath("context.labels.1").setValue("child_two");
 *         node.getByPath("context.labels.2").setValue("3");
 *     } );
 * </pre>
 */
public class LogItem {
    /**
     * Callback that fills a freshly made node. LogItem.create hands it the root; Node.create hands
     * it a new detached node.
     */
    public interface NodeEditor {
        void edit(Node node);
    }

    public enum ValueType {
        UNKNOWN,
        STRING,
        INTEGER,
        DOUBLE,
        ;

        /**
         * Returns a new array on each call, so callers may change it without touching the enum.
         */
        public static ValueType[] getAllTypes() {
            return new ValueType[]{
                    UNKNOWN,
                    STRING,
                    INTEGER,
                    DOUBLE,
            };
        }
    }

    /**
     * 로그 아이템을 위한 객체 트리의 노드
     */
    public static class Node {
        /**
         * Insertion-ordered, so JSON arrays and path/value pairs follow the order keys were first
         * added, not numeric order.
         */
        private final Map<String, Node> children;
        private Object value;

        /**
         * 노드 인스턴스 생성
         * @param value 값
         * @return node 인스턴스
         */
        public static <T> Node of(T value) {
            Node node = new Node();
            node.setValue(value);
            return node;
        }
        /**
         * 콜렉션으로 노드 인스턴스 생성
         * @param collection 콜렉션
         * @return node 인스턴스
         */
        public static <T> Node ofCollection(Collection<T> collection) {
            Node node = new Node();
            node.setCollection(collection);
            return node;
        }

        public static Node create(NodeEditor editor) {
            Node node = new Node();
            editor.edit(node);
            return node;
        }

        public Node() {
            value = null;
            children = new LinkedHashMap<>();
        }

        /**
         * 콜렉션 값 설정
         * @param collection 컬렉션
         *
         */
        public <T> void setCollection(Collection<T> collection) {
            // Replaces any existing value and children, with element i going under key "i".
            fillFromCollection(0, collection);
        }

        /**
         * 콜렉션 값 설정
         * @param startIndex 콜렉션 시작 인덱스
         * @param collection 컬렉션
         *
         */
        public <T> void fillFromCollection(int startIndex, Collection<T> collection) {
            // Clears first so leftovers from a longer earlier list do not remain. Each element
            // becomes a leaf value as it is, even if it is itself a collection.
            value = null;
            children.clear();

            // Keys are decimal strings counting up from startIndex, e.g. startIndex 2 with three
            // elements gives "2", "3", "4". A null collection throws when iterated.
            int i = startIndex;
            for (T x : collection) {
                String idx = String.valueOf(i);
                children.put(idx, Node.of(x));
                i++;
            }
        }

        /**
         * 경로에 해당하는 노드 얻어오기. 노드가 없는경우 중간 노드를 생성한다.
         * @param index 인덱스
         * @return node 경로에 해당하는 노드 인스턴스
         */
        public Node getByIndex(int index) {
            // A negative index gives a key such as "-1", which isIndex still accepts.
            return getByPath(String.valueOf(index));
        }

        /**
         * 경로에 해당하는 노드 얻어오기. 노드가 없는경우 중간 노드를 생성한다.
         * @param path 경로
         * @return node 경로에 해당하는 노드 인스턴스
         */
        public Node getByPath(String path) {
            if (path == null || path.isEmpty()) {
                return this;
            }

            Node cur = this;
            // StringTokenizer skips empty tokens, so "a..b" and ".a.b." reach the same node as
            // "a.b", and a path of only dots returns this node. Missing nodes are created even on
            // a read. They stay empty and so are left out of JSON and path/value pairs.
            StringTokenizer items = new StringTokenizer(path, pathSeparator);
            while (items.hasMoreTokens()) {
                String token = items.nextToken();
                cur = cur.getOrCreateChild(token);
            }
            return cur;
        }

        private Node getOrCreateChild(String key) {
            Node child = children.get(key);
            if (child == null) {
                child = new Node();
                children.put(key, child);
            }
            return child;
        }

        /**
         * value 설정
         * @param value value
         *
         */
        public <T> void setValue(T value) {
            this.value = value;
            if (isList()) {
                children.clear();
            }
        }

        /**
         * 노드를 다른 노드로 복사
         * @param other 다른 노드.
         *
         */
        public void copyFrom(Node other) {
            // Children are shared by reference, not deep copied, so later edits under either node
            // show in both.
            value = other.value;
            children.clear();
            children.putAll(other.children);
        }

        /**
         * 노드가 List 타입인지 확인
         * @return boolean 리스트 타입이면 true 아니면 false
         */
        public boolean isList() {
            // every non-empty child must have an integer key
            if (children.size() == 0) {
                // A node with no children is never a list, and neither is a node holding its own
                // value.
                return false;
            } else if (value != null) {
                return false;
            } else {
                for (String key : children.keySet()) {
                    // Empty children are ignored, so an empty node made by getByPath under a
                    // non-numeric key does not stop list detection.
                    if (!children.get(key).isEmpty() && !isIndex(key)) {
                        return false;
                    }
                }
                return true;
            }
        }
        private boolean isIndex(String key) {
            if (key == null) {
                return false;
            }
            try {
                // parseInt accepts signs and leading zeros, so "-1", "+2" and "007" count as
                // indices. Numbers outside int range do not.
                Integer.parseInt(key);
            } catch (NumberFormatException ex) {
                return false;
            }

            return true;
        }

        /**
         * 노드가 비어있는지 확인
         * @return boolean 비어있는경우 true 아니면 false
         */
        public boolean isEmpty() {
            // Recursive: a node is empty only if it has no value and every descendant is empty
            // too.
            for (Node child : children.values()) {
                if (!child.isEmpty()) {
                    return false;
                }
            }
            return (value == null);
        }

        /**
         * value 확인
         * @return boolean 값이 있으면 true 아니면 false
         *
         */
        public boolean hasValue() {
            return value != null;
        }

        /**
         * 자식 노드중 비어있지 않은 자식 있는지 확인
         * @return boolean 비어있지 않은 자식이 있으면 true 아니면 false
         */
        public boolean hasNonEmptyChildren() {
            for (Node child : children.values()) {
                if (!child.isEmpty()) {
                    return true;
                }
            }
            return false;
        }

        /**
         * value 얻어오기
         * @return value
         */
        public Object getValue() { return value; }

        /**
         * value 를 double 타입으로 변경
         * @param def 실패시 반환 할 기본값
         * @return double 값
         */
        public double asDouble(double def) {
            // Only Double and Float convert; an Integer value returns def.
            if (value instanceof Double) {
                return (Double)value;
            } else if (value instanceof Float) {
                return ((Float)value).doubleValue();
            } else {
                return def;
            }
        }

        /**
         * value 를 int 타입으로 변경
         * @param def 실패시 반환 할 기본값
         * @return int 값
         */
        public int asInt(int def) {
            // Only Integer converts; Long or Double values return def.
            if (value instanceof Integer) {
                return (Integer)value;
            } else {
                return def;
            }
        }

        /**
         * value 를 String 타입으로 변경
         * @return String String 값
         */
        public String asString() {
            if (value instanceof String) {
                return (String)value;
            } else {
                return null;
            }
        }

        /**
         * 자식중 비어있지않은 자식 개수 세기.
         * @return int 자식 개수
         */
        public int countNonEmptyChildren() {
            int count = 0;
            for (Node child : children.values()) {
                if (!child.isEmpty()) {
                    ++count;
                }
            }
            return count;
        }
    }

    /**
     * 로그 아이템 경로 구분자
     */
    public final static String pathSeparator = ".";

    private Node root;
    public LogItem() {
        root = new Node();
    }

    /**
     * LogItem 생성
     * @param editor 작성을 위한 편집자
     * @return LogItem LogItem 인스턴스
     */
    public static LogItem create(NodeEditor editor) {
        LogItem logItem = new LogItem();
        editor.edit(logItem.root);
        return logItem;
    }

    public JSONObject toJsonObject() {
        // Returns null when the tree holds no values.
        return nodeToJson(null, null, this.root);
    }

    /**
     * LogItem 을 JSONObject로 생성
     * @param root 트리 루트
     * @return JSONObject JSONObject 인스턴스
     */
    public static JSONObject toJson(Node root) {
        if (root == null) {
            return null;
        }
        return nodeToJson(null, null, root);
    }

    /**
     * Returns the JSON for node, or null when nothing should be added under key. That happens when
     * the node is empty or its content was already written straight into parent.
     */
    private static JSONObject nodeToJson(JSONObject parent, String key, Node node) {
        if (node == null) {
            return null;
        }

        try {
            JSONObject jMe = new JSONObject();

            if (node.isList()) {
                List<Object> values = new LinkedList<>();
                // Array order is child insertion order. Children without their own value are
                // skipped, so anything nested under a list element is dropped.
                for (LogItem.Node child : node.children.values()) {
                    if (child.hasValue()) {
                        values.add(child.getValue());
                    }
                }

                if (!values.isEmpty()) {
                    // place array under the parent's key when a parent exists
                    JSONArray jList = new JSONArray(values);
                    // At the root there is no parent key, so the array is wrapped as {"values":
                    // [...]}.
                    if (parent == null || key == null) {
                        jMe.put("values", jList);
                    } else {
                        // Nested lists land directly under the parent key; null tells the caller
                        // not to put again.
                        parent.put(key, jList);
                        return null;
                    }
                } else {
                    return null;
                }
            } else if (node.hasNonEmptyChildren()) {
                if (node.hasValue()) {
                    // Written before the children, so a child named "value" replaces it.
                    jMe.put("value", node.getValue());
                }

                for (String childName : node.children.keySet()) {
                    Node child = node.children.get(childName);
                    JSONObject jChild = nodeToJson(jMe, childName, child);

                    // ignores empty tree
                    if (jChild == null) {
                        continue;
                    }

                    jMe.put(childName, jChild);
                }
            } else {
                if (node.hasValue()) {
                    // A lone root value comes out as {"value": v}; deeper leaves become plain
                    // fields of the parent.
                    if (parent == null || key == null) {
                        jMe.put("value", node.getValue());
                    } else {
                        parent.put(key, node.getValue());
                        return null;
                    }
                } else {
                    return null;
                }
            }
            return jMe;

        } catch (Throwable t) {
            // Any failure, including a value that JSONArray or JSONObject rejects, yields
            // {"error": message} instead of throwing.
            t.printStackTrace();

            try {
                JSONObject errMe = new JSONObject();
                errMe.put("error", t.getMessage());
                return errMe;
            } catch (JSONException e) {
                return null;
            }
        }
    }

    /**
     * LogItem 이 가진 path/value 쌍 반환
     * @return List PathValue 리스트
     */
    public List<PathValuePair> getPathValuePairs() {
        LinkedList<PathValuePair> results = new LinkedList<>();
        // The root path is the empty string, so a value on the root itself is reported with path
        // "".
        collectLeaves(root, "", results);
        return results;
    }

    /**
     * path/value 객체
     */
    public static final class PathValuePair {
        public final String path;
        public final ValueType valueType;
        public final Object value;

        public PathValuePair(String path, Object value) {
            this.path = path;
            this.valueType = getValueType(value);
            this.value = value;
        }

        public PathValuePair(String path, ValueType valueType, Object value) {
            this.path = path;
            this.valueType = valueType;
            this.value = value;
        }

        public static PathValuePair ofString(String path, String value) {
            return new PathValuePair(path, ValueType.STRING, value);
        }
        public static PathValuePair ofInt(String path, int value) {
            return new PathValuePair(path, ValueType.INTEGER, value);
        }
        public static PathValuePair ofDouble(String path, double value) {
            return new PathValuePair(path, ValueType.DOUBLE, value);
        }

        /**
         * @param other obj
         * @param delta range of double
         * @return TRUE if this == other, or path and type are equal and both numbers differ by at most delta.
         */
        public boolean equalsWithDelta(Object other, double delta) {
            if (valueType != ValueType.DOUBLE) {
                // if not of DOUBLE type, the result of required overload method is equivalent to simple equals() method
                return equals(other);
            } else {
                if (this == other) {
                    return true;
                } else if (!(other instanceof PathValuePair)) {
                    return false;
                }

                PathValuePair duo = (PathValuePair) other;
                return pathEquals(path, duo.path)
                        && valueType.equals(duo.valueType)
                        && !doubleDiffers(((Number)value).doubleValue(), ((Number)duo.value).doubleValue(), delta);
            }
        }

        @Override public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PathValuePair)) {
                return false;
            }

            PathValuePair duo = (PathValuePair)other;
            return pathEquals(path, duo.path)
                    && valueType.equals(duo.valueType)
                    && value.equals(duo.value);
        }


        /**
         * Double.compare catches equal infinities and NaN against NaN, where a - b would be NaN
         * and fail the delta test. Otherwise 1.0 and 1.05 with delta 0.1 do not differ, and 0.0
         * and -0.0 do not differ for any delta of zero or more.
         */
        private static boolean doubleDiffers(double a, double b, double delta) {
            if (Double.compare(a, b) == 0) {
                return false;
            }
            return !(Math.abs(a - b) <= delta);
        }

        private static boolean pathEquals(String a, String b) {
            if (a == null) {
                return b == null;
            }

            return a.equals(b);
        }
    }

    /**
     * Adds a pair for every node that has a value, including inner nodes that also have children.
     * Empty subtrees are skipped.
     */
    private static void collectLeaves(Node node, String curPath, LinkedList<PathValuePair> pairs) {
        if (node == null || node.isEmpty()) {
            return;
        }

        if (node.hasValue()) {
            pairs.add(new PathValuePair(curPath, node.value));
        }

        for (String key : node.children.keySet()) {
            Node child = node.children.get(key);
            String childPath;
            if (curPath.isEmpty()) {
                childPath = key;
            } else {
                // Keys containing the separator produce a path that getByPath would split
                // differently.
                childPath = curPath + pathSeparator + key;
            }

            collectLeaves(child, childPath, pairs);
        }
    }

    /**
     * Float counts as DOUBLE; Long, Short and other number types map to UNKNOWN.
     */
    private static ValueType detectValueType(Object obj) {
        if (obj instanceof String) {
            return ValueType.STRING;
        } else if (obj instanceof Integer) {
            return ValueType.INTEGER;
        } else if (obj instanceof Double || obj instanceof Float) {
            return ValueType.DOUBLE;
        } else {
            return ValueType.UNKNOWN;
        }
    }

    public static ValueType getValueType(Object obj) {
        return detectValueType(obj);
    }

    /**
     * LogItem 병합
     * @param left LogItem
     * @param right LogItem
     * @return LogItem 병합된 LogItem
     */
    public static LogItem merge(LogItem left, LogItem right) {
        // Only top-level children are merged. Right wins on equal keys, deeper subtrees are not
        // combined, root values are dropped, and nodes stay shared with both inputs.
        LogItem result = new LogItem();
        result.root.children.putAll(left.root.children);
        result.root.children.putAll(right.root.children);
        return result;
    }
}
