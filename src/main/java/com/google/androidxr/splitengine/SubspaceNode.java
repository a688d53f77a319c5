package com.google.androidxr.splitengine;

import androidx.xr.extensions.node.Node;

import java.io.Closeable;

/**
 * SubspaceNode pairs a {@link Node} with a subspace id and the anchor that tells how the subspace
 * is placed.
 */
public final class SubspaceNode {
  public final int subspaceId;
  public final Node node;
  /**
   * The constructor never sets this, so it stays null until assigned; check for null before
   * closing it.
   */
  public Closeable subspaceResource;
  /**
   * Mutable, unlike the id and node, so placement can change after construction.
   */
  public Anchor anchor;

  /** Subspace Anchor that indicates how subspace can be placed inside the world. */
  public enum Anchor {
    /** Subspace is anchored to the task space. */
    TASK_SPACE,

    /** Subspace is anchored to the world space. */
    WORLD_SPACE,
  }

  /**
   * Constructor of SubspaceNode. The anchor starts as {@link Anchor#TASK_SPACE}.
   *
   * @param subspaceId id for the subspace
   * @param subspaceNode a node to hold scene contents as a subspace
   */
  public SubspaceNode(int subspaceId, Node subspaceNode) {
    this.subspaceId = subspaceId;
    this.node = subspaceNode;
    this.anchor = Anchor.TASK_SPACE;
  }
}
