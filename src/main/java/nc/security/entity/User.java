/*
 * Concrete JPA user entity adding a full name and an e-mail to BaseUser, typed on Representative
 * and UserGroup.
 */
package nc.security.entity;

import java.util.List;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import nc.core.baseDb.entity.Permission;
import nc.core.systemutil.enums.LocaleEnum;
import nc.core.user.impl.entity.BaseUser;
import nc.core.util.enums.ResourceStatusEnum;

/**
 * The table is named users, as the default name User is a reserved word in SQL.
 */
@Entity
@Table(name = "users")
public class User extends BaseUser<Representative, UserGroup> {

  private String fullName;
  private String email;

  public User(
      UUID uuid,
      UUID ownerUuid,
      ResourceStatusEnum resourceStatusEnum,
      List<Permission> permissionList,
      LocaleEnum localeEnum,
      String fullName,
      String email) {
    super(uuid, ownerUuid, resourceStatusEnum, permissionList, null, null, localeEnum);
    this.fullName = fullName;
    this.email = email;
  }

  protected User() {
    super();
  }

  /**
   * Both columns are NOT NULL, so persisting a User with no full name or e-mail fails at insert.
   */
  @Column(nullable = false)
  public String getFullName() {
    return fullName;
  }

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  @Column(nullable = false)
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }
}
