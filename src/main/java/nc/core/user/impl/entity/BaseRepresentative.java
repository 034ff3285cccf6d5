/*
 * Mapped superclass for an actor that ties a login to the user it represents, typed by the
 * concrete login and user classes. Because it extends Actor, a representative can hold roles and
 * permissions like any other actor.
 */
package nc.core.user.impl.entity;

import java.util.ArrayList;
import java.util.UUID;

import javax.persistence.CascadeType;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import nc.core.util.enums.ResourceStatusEnum;

@MappedSuperclass
@Table(
    uniqueConstraints =
        @UniqueConstraint(
            columnNames = {"login", "represented_user"}))
public abstract class BaseRepresentative<
        TLogin extends BaseLogin, TUser extends BaseUser>
    extends Actor {

  private TLogin login;

  public BaseRepresentative(
      UUID uuid,
      ResourceStatusEnum resourceStatusEnum,
      UUID ownerUuid,
      TLogin login,
      TUser representedUser) {
    // A new representative starts with empty permission and role lists rather than null ones.
    super(uuid, ownerUuid, resourceStatusEnum, new ArrayList<>(), new ArrayList<>());
    this.login = login;
    this.representedUser = representedUser;
  }

  protected BaseRepresentative() {
    super();
  }

  private TUser representedUser;

  // CascadeType.ALL carries persist, merge and remove from the representative to its login. Saving
  // a new representative therefore also saves a new login, and removing the representative removes
  // the login.
  @ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
  @JoinColumn(
      name = "login",
      foreignKey =
          @ForeignKey(
              name = "fk_representative_login"))
  public TLogin getLogin() {
    return this.login;
  }

  public void setLogin(TLogin login) {
    this.login = login;
  }

  // optional = false requires a represented user. This mapping owns the foreign key that
  // BaseUser.representativeList reads back.
  @ManyToOne(fetch = FetchType.LAZY, optional = false)
  @JoinColumn(
      name = "represented_user",
      foreignKey =
          @ForeignKey(
              name = "fk_representative_user"))
  public TUser getRepresentedUser() {
    return this.representedUser;
  }

  public void setRepresentedUser(TUser user) {
    this.representedUser = user;
  }
}
