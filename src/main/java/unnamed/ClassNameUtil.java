/*
 * Makes classId relative to classId2: "a.b.C" against "a.b" gives "C", the same id gives ROOT, a
 * root base or a non-prefix such as "a.x" returns classId unchanged.
 */
package unnamed;

public abstract class ClassNameUtil {
	public static final ClassId relativeClassName(ClassId classId, ClassId classId2) {
		if (!classId.equals(classId2) && !classId2.isRoot()) {
			String b = classId.asString();
			String b2 = classId2.asString();

			// The prefix must end exactly at a '.' boundary, so "a.bc.D" is not treated as being
			// under "a.b".
			if (!StringRegionMatcher.startsWith(b, b2, false) || b.charAt(b2.length()) != '.') return classId;
		}

		if (!classId2.isRoot()) {
			return classId.equals(classId2) ? ClassId.ROOT : new ClassId(classId.asString().substring(classId2.asString().length() + 1));
		}

		return classId;
	}
}
