/*
 * A value type tying a workSpecId and a generation to an integer system ID, with field-by-field
 * equality, a hash over the same three fields, and a readable toString.
 */
package unnamed;

public final class SystemIdInfo {
	public final String workSpecId;
	public final int generation;
	public final int systemId;

	public SystemIdInfo(String workSpecId, int generation, int systemId) {
		this.workSpecId = workSpecId;
		this.generation = generation;
		this.systemId = systemId;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof SystemIdInfo)) return false;
		SystemIdInfo other = (SystemIdInfo) obj;
		if (!Intrinsics.areEqual(this.workSpecId, other.workSpecId)) return false;
		if (this.generation != other.generation) return false;
		return this.systemId == other.systemId;
	}

	@Override
	public final int hashCode() {
		// Hashes the same three fields that equals compares, so equal objects share a hash.
		// hashCode throws NullPointerException when workSpecId is null, although equals accepts
		// null.
		int result = this.workSpecId.hashCode() * 31;
		result = HashCodes.combine(this.generation, result, 31);
		return Integer.hashCode(this.systemId) + result;
	}

	@Override
	public final String toString() {
		return TextFormatter.appendTail(new StringBuilder("SystemIdInfo(workSpecId=").append(this.workSpecId).append(", generation=").append(this.generation).append(", systemId="), this.systemId, ')');
	}
}
