/*
 * Collects members that connected, disconnected or were updated, in three lists that start empty.
 * The getters return the live lists, so callers fill them directly.
 */
package com.naver.workson.pure.service;

import java.util.ArrayList;
import java.util.List;

public final class MemberUpdateParams implements KeiConferenceListener.UpdateParams {
    public final ArrayList connectedMembers;
    public final ArrayList disconnectedMembers;
    public final ArrayList updatedMembers;
    
    public MemberUpdateParams() {
        this.connectedMembers = new ArrayList();
        this.disconnectedMembers = new ArrayList();
        this.updatedMembers = new ArrayList();
    }
    
    @Override
    public List getConnectedMembers() {
        return this.connectedMembers;
    }
    
    @Override
    public List getDisconnectedMembers() {
        return this.disconnectedMembers;
    }
    
    @Override
    public int getTotalMemberCount() {
        // Example: 2 connected, 1 disconnected and 0 updated give 3; a member added to two lists
        // counts twice.
        return this.connectedMembers.size() + this.disconnectedMembers.size()
                + this.updatedMembers.size();
    }
    
    @Override
    public List getUpdatedMembers() {
        return this.updatedMembers;
    }
}
