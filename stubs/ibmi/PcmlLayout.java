/*
 * Part of the stand-in for an IBM i's host servers (not an IBM i): reads a program's parameter
 * layout from the project's own PCML document on the classpath, and turns the parameters of a call
 * into values named as the document names them, and values back into parameters.
 */
package ibmi;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.ibm.as400.access.AS400Bin4;
import com.ibm.as400.access.AS400DataType;
import com.ibm.as400.access.AS400PackedDecimal;
import com.ibm.as400.access.AS400Text;
import com.ibm.as400.access.AS400ZonedDecimal;

/**
 * Builds, once at construction, a tree of fields from the named program's data elements, each leaf
 * with a converter and byte size; decode and encode walk it in document order, members back to
 * back from offset zero.
 */
final class PcmlLayout {

    /** A data element: a leaf with its converter, or a struct with its members. */
    private record Field(String name, String usage, AS400DataType type, int size, List<Field> members) {
    }

    private final List<Field> parameters = new ArrayList<>();

    PcmlLayout(String resource, String program) {
        try (InputStream in = PcmlLayout.class.getClassLoader().getResourceAsStream(resource)) {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            Map<String, Element> structs = new HashMap<>();
            NodeList list = doc.getElementsByTagName("struct");
            for (int i = 0; i < list.getLength(); i++) {
                structs.put(((Element) list.item(i)).getAttribute("name"), (Element) list.item(i));
            }
            list = doc.getElementsByTagName("program");
            for (int i = 0; i < list.getLength(); i++) {
                Element e = (Element) list.item(i);
                if (e.getAttribute("name").equals(program)) {
                    parameters.addAll(fields(e, structs));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("PCML " + resource + " of " + program, e);
        }
    }

    private static List<Field> fields(Element parent, Map<String, Element> structs) {
        List<Field> fields = new ArrayList<>();
        NodeList children = parent.getElementsByTagName("data");
        for (int i = 0; i < children.getLength(); i++) {
            Element e = (Element) children.item(i);
            if (e.getParentNode() != parent) {
                continue;
            }
            String type = e.getAttribute("type");
            // The count attribute is never read, so an array element is taken as one value, unlike
            // PCML in jt400, which repeats it count times.
            int length = type.equals("struct") ? 0 : Integer.parseInt(e.getAttribute("length"));
            int precision = e.hasAttribute("precision") ? Integer.parseInt(e.getAttribute("precision")) : 0;
            AS400DataType converter = switch (type) {
                case "char" -> new AS400Text(length, IbmiSystem.CCSID);
                case "packed" -> new AS400PackedDecimal(length, precision);
                case "zoned" -> new AS400ZonedDecimal(length, precision);
                // Every int here is a four-byte signed integer whatever its length or precision,
                // unlike PCML in jt400, where length 2 or 8 or an unsigned precision picks another
                // converter.
                case "int" -> new AS400Bin4();
                default -> null; // byte and struct
            };
            List<Field> members = type.equals("struct") ? fields(structs.get(e.getAttribute("struct")), structs) : List.of();
            int size = converter != null ? converter.getByteLength()
                    : type.equals("byte") ? length : members.stream().mapToInt(Field::size).sum();
            fields.add(new Field(e.getAttribute("name"), e.getAttribute("usage"), converter, size, members));
        }
        return fields;
    }

    /** The values of the input and input/output parameters, by element name. */
    Map<String, Object> decode(byte[][] data) {
        Map<String, Object> values = new HashMap<>();
        for (int i = 0; i < parameters.size() && i < data.length; i++) {
            if (!parameters.get(i).usage().equals("output")) {
                decode(parameters.get(i), data[i], 0, values);
            }
        }
        return values;
    }

    private static int decode(Field f, byte[] data, int offset, Map<String, Object> values) {
        if (!f.members().isEmpty()) {
            for (Field m : f.members()) {
                offset = decode(m, data, offset, values);
            }
            return offset;
        }
        Object v = f.type() == null ? java.util.Arrays.copyOfRange(data, offset, offset + f.size())
                : f.type().toObject(data, offset);
        values.put(f.name(), v instanceof String s ? s.replaceAll("[ \0]+$", "") : v);
        return offset + f.size();
    }

    /** Writes the values named in the map into the parameters, each at its place. */
    void encode(Map<String, Object> values, byte[][] data) {
        for (int i = 0; i < parameters.size() && i < data.length; i++) {
            encode(parameters.get(i), values, data[i], 0);
        }
    }

    private static int encode(Field f, Map<String, Object> values, byte[] data, int offset) {
        if (!f.members().isEmpty()) {
            for (Field m : f.members()) {
                offset = encode(m, values, data, offset);
            }
            return offset;
        }
        Object v = values.get(f.name());
        if (v instanceof byte[] b) {
            System.arraycopy(b, 0, data, offset, Math.min(b.length, f.size()));
        } else if (v != null) {
            f.type().toBytes(v, data, offset);
        }
        return offset + f.size();
    }
}
